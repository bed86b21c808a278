/*
 * Converts a sayHello request struct to and from SOAP, sending its one string member through the
 * registry's xsd:string serializer. initialize must run first to set that delegate. A read expects
 * the String_1 element and then the struct's end tag, and stores the string directly.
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

import javax.xml.namespace.QName;

public class HelloIF_sayHello_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private CombinedSerializer ns2_string_Serializer;

    public HelloIF_sayHello_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The lookup key is the encoding style, String.class and the schema string type.
        ns2_string_Serializer = (CombinedSerializer) registry.getSerializer(encodingStyle, String.class, SchemaConstants.QNAME_TYPE_STRING);
    }

    protected Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        HelloIF_sayHello_RequestStruct instance = new HelloIF_sayHello_RequestStruct();
        // Steps onto the member element. The step after deserialize moves past it, so the end-tag
        // check sees the struct's closing tag.
        reader.nextElementContent();
        instance.setString_1((String) ns2_string_Serializer.deserialize(ns1_String_1_QNAME, reader, context));
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    protected void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        HelloIF_sayHello_RequestStruct instance = (HelloIF_sayHello_RequestStruct) obj;
        // Writes the string under the unqualified name String_1.
        ns2_string_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
    }
}
