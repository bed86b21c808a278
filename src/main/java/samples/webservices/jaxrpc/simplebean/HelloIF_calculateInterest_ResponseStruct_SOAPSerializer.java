/*
 * Converts a calculateInterest response struct to and from SOAP, passing its single result member
 * to the registry's xsd:decimal serializer. initialize must run before any read or write, since it
 * sets that delegate. A read expects one result element and then the struct's end tag.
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

public class HelloIF_calculateInterest_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_result_QNAME = new QName("", "result");
    private CombinedSerializer ns2_decimal_Serializer;

    public HelloIF_calculateInterest_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer by encoding style, Java class BigDecimal and schema type
        // decimal.
        ns2_decimal_Serializer = (CombinedSerializer) registry.getSerializer(encodingStyle, BigDecimal.class, SchemaConstants.QNAME_TYPE_DECIMAL);
    }

    protected Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        HelloIF_calculateInterest_ResponseStruct instance = new HelloIF_calculateInterest_ResponseStruct();
        reader.nextElementContent();
        // The value is cast and stored at once; this method never defers the member the way the
        // array and bean struct serializers do.
        instance.setResult((BigDecimal) ns2_decimal_Serializer.deserialize(ns1_result_QNAME, reader, context));
        reader.nextElementContent();
        // Throws unless the struct's closing tag follows the result element.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    protected void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        HelloIF_calculateInterest_ResponseStruct instance = (HelloIF_calculateInterest_ResponseStruct) obj;
        // Writes the result under the unqualified name result.
        ns2_decimal_Serializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
