/*
 * Converts a reverse response struct to and from SOAP, giving its result array to the registry
 * serializer for the ArrayOfstring type. initialize has to run before use, because it fills the
 * delegate. On reading, one result element must be followed by the struct's end tag. A result that
 * is still unresolved is attached later through a member builder.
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

import javax.xml.namespace.QName;

public class HelloIF_reverse_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns2_ArrayOfstring_TYPE_QNAME = new QName("http://hello.org/types/HelloWorld", "ArrayOfstring");
    private static final int myresult_INDEX = 0;
    /**
     * Null until initialize runs.
     */
    private CombinedSerializer ns2_ArrayOfstring_Serializer;

    public HelloIF_reverse_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_ArrayOfstring_Serializer = (CombinedSerializer) registry.getSerializer(encodingStyle, String[].class, ns2_ArrayOfstring_TYPE_QNAME);
    }

    protected Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        HelloIF_reverse_ResponseStruct instance = new HelloIF_reverse_ResponseStruct();
        // Moves onto the result element. The next step after deserialize moves past it, so the
        // end-tag check sees the closing tag.
        reader.nextElementContent();
        Object member = ns2_ArrayOfstring_Serializer.deserialize(ns1_result_QNAME, reader, context);
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The array is still being built elsewhere, so the struct is registered with that state
        // and its result is set at index 0 once the array is ready.
        if (member instanceof SOAPDeserializationState) {
            return registerWithMemberState(instance, state, member, myresult_INDEX, new HelloWorld_MemberBuilder() {
                public void setMember(int index, Object memberValue) {
                    instance.setResult((String[]) memberValue);
                }
            });
        }
        instance.setResult((String[]) member);
        return instance;
    }

    protected void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        HelloIF_reverse_ResponseStruct instance = (HelloIF_reverse_ResponseStruct) obj;
        // Writes the array under the unqualified name result.
        ns2_ArrayOfstring_Serializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
