/*
 * Converts a reverse request struct to and from SOAP, handing its string-array member to the
 * registry serializer for the ArrayOfstring type. initialize must run first to set that delegate.
 * Reading takes one child element, checks that the struct's end tag follows, and then either
 * stores the array or defers it when it refers to an element not yet read.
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

public class HelloIF_reverse_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_arrayOfString_1_QNAME = new QName("", "arrayOfString_1");
    private static final QName ns2_ArrayOfstring_TYPE_QNAME = new QName("http://hello.org/types/HelloWorld", "ArrayOfstring");
    private static final int myarrayOfString_1_INDEX = 0;
    /**
     * Null until initialize looks it up.
     */
    private CombinedSerializer ns2_ArrayOfstring_Serializer;

    public HelloIF_reverse_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The lookup key is the encoding style, String[].class and the ArrayOfstring type name.
        ns2_ArrayOfstring_Serializer = (CombinedSerializer) registry.getSerializer(encodingStyle, String[].class, ns2_ArrayOfstring_TYPE_QNAME);
    }

    protected Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        HelloIF_reverse_RequestStruct instance = new HelloIF_reverse_RequestStruct();
        // Steps onto the member element; the step after deserialize moves past it so the end-tag
        // check works.
        reader.nextElementContent();
        Object member = ns2_ArrayOfstring_Serializer.deserialize(ns1_arrayOfString_1_QNAME, reader, context);
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The state object stands for an array that is not yet complete. The builder later stores
        // it as member index 0, and the struct is returned now.
        if (member instanceof SOAPDeserializationState) {
            return registerWithMemberState(instance, state, member, myarrayOfString_1_INDEX, new HelloWorld_MemberBuilder() {
                public void setMember(int index, Object memberValue) {
                    instance.setArrayOfString_1((String[]) memberValue);
                }
            });
        }
        instance.setArrayOfString_1((String[]) member);
        return instance;
    }

    protected void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        HelloIF_reverse_RequestStruct instance = (HelloIF_reverse_RequestStruct) obj;
        // Writes the array under the unqualified name arrayOfString_1.
        ns2_ArrayOfstring_Serializer.serialize(instance.getArrayOfString_1(), ns1_arrayOfString_1_QNAME, null, writer, context);
    }
}
