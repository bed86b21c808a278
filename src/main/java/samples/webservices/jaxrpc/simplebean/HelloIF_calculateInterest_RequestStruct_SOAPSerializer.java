/*
 * Converts a calculateInterest request struct to and from its SOAP element, handing its one
 * member, the account bean, to a serializer taken from the type registry. initialize must run
 * first, because it fills the delegate field that both doDeserialize and doSerializeInstance use.
 * On reading, the struct must hold exactly that one child element before its end tag.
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

public class HelloIF_calculateInterest_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_SimpleAccountBean_1_QNAME = new QName("", "SimpleAccountBean_1");
    private static final QName ns2_SimpleAccountBean_TYPE_QNAME = new QName("http://hello.org/types/HelloWorld", "SimpleAccountBean");
    private static final int mySimpleAccountBean_1_INDEX = 0;
    /**
     * Stays null until initialize runs; either direction fails with a NullPointerException before
     * then.
     */
    private CombinedSerializer ns2_SimpleAccountBean_Serializer;

    public HelloIF_calculateInterest_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_SimpleAccountBean_Serializer = (CombinedSerializer) registry.getSerializer(encodingStyle, SimpleAccountBean.class, ns2_SimpleAccountBean_TYPE_QNAME);
    }

    protected Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        HelloIF_calculateInterest_RequestStruct instance = new HelloIF_calculateInterest_RequestStruct();
        // Moves onto the member's start element. The call after deserialize steps past the member
        // so that the end-tag check can see the struct's closing tag.
        reader.nextElementContent();
        Object member = ns2_SimpleAccountBean_Serializer.deserialize(ns1_SimpleAccountBean_1_QNAME, reader, context);
        reader.nextElementContent();
        // Throws if anything but the struct's end tag follows the member, so a struct with extra
        // children is rejected.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // A SOAPDeserializationState instead of a bean means the member refers to a value not yet
        // built. The struct is returned at once, and the builder fills member index 0 when that
        // value exists.
        if (member instanceof SOAPDeserializationState) {
            return registerWithMemberState(instance, state, member, mySimpleAccountBean_1_INDEX, new HelloWorld_MemberBuilder() {
                public void setMember(int index, Object memberValue) {
                    instance.setSimpleAccountBean_1((SimpleAccountBean) memberValue);
                }
            });
        }
        instance.setSimpleAccountBean_1((SimpleAccountBean) member);
        return instance;
    }

    protected void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        HelloIF_calculateInterest_RequestStruct instance = (HelloIF_calculateInterest_RequestStruct) obj;
        // Writes the bean under the unqualified element name SimpleAccountBean_1 through the
        // registry serializer.
        ns2_SimpleAccountBean_Serializer.serialize(instance.getSimpleAccountBean_1(), ns1_SimpleAccountBean_1_QNAME, null, writer, context);
    }
}
