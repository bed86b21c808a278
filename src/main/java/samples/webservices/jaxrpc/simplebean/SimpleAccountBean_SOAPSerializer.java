/*
 * Converts a SimpleAccountBean to and from SOAP with a single decimal serializer for both
 * properties. initialize must run first to set it. Elements are written and read in a fixed order,
 * balance and then interestRate, followed by the struct's end tag.
 */
package samples.webservices.jaxrpc.simplebean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.math.BigDecimal;

import javax.xml.namespace.QName;

public class SimpleAccountBean_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_balance_QNAME = new QName("", "balance");
    private static final QName ns1_interestRate_QNAME = new QName("", "interestRate");
    private CombinedSerializer ns2_decimal_Serializer;

    public SimpleAccountBean_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_decimal_Serializer = (CombinedSerializer) registry.getSerializer(encodingStyle, BigDecimal.class, SchemaConstants.QNAME_TYPE_DECIMAL);
    }

    protected Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SimpleAccountBean instance = new SimpleAccountBean();
        // Reading depends on the order: balance must be the first child and interestRate the
        // second, or the end-tag check fails.
        reader.nextElementContent();
        instance.setBalance((BigDecimal) ns2_decimal_Serializer.deserialize(ns1_balance_QNAME, reader, context));
        // Moves past balance onto interestRate, then past that to reach the struct's closing tag.
        reader.nextElementContent();
        instance.setInterestRate((BigDecimal) ns2_decimal_Serializer.deserialize(ns1_interestRate_QNAME, reader, context));
        reader.nextElementContent();
        // Throws if a third child, or anything other than the end tag, follows interestRate.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    protected void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SimpleAccountBean instance = (SimpleAccountBean) obj;
        // Writes balance before interestRate, which is the order doDeserialize expects.
        ns2_decimal_Serializer.serialize(instance.getBalance(), ns1_balance_QNAME, null, writer, context);
        ns2_decimal_Serializer.serialize(instance.getInterestRate(), ns1_interestRate_QNAME, null, writer, context);
    }
}
