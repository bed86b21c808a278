/*
 * Builds a JAX-RPC type mapping registry in which each operation's request and response struct,
 * SimpleAccountBean and the String array are bound to an XML qualified name and a serializer for
 * SOAP encoding. getRegistry starts from the standard registry and takes its SOAP-encoding
 * mapping. For each type it builds a serializer, wraps it in a ReferenceableSerializerImpl and
 * passes it to registerSerializer, which registers that one object as both serializer and
 * deserializer. The Java classes are loaded by name on first use and cached in static fields that
 * all calls share.
 */
package samples.webservices.jaxrpc.simplebean;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.ObjectArraySerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class HelloWorld_SerializerRegistry implements SerializerConstants {

    /**
     * Class.forName throws the checked ClassNotFoundException, and rethrowing it as the unchecked
     * NoClassDefFoundError lets the inline ternaries in getRegistry call this without try blocks;
     * only the message is carried over, not the original exception as cause.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    //SimpleAccountBean
    //HelloIF_calculateInterest_RequestStruct
    //HelloIF_calculateInterest_ResponseStruct
    //HelloIF_sayHello_RequestStruct
    //HelloIF_sayHello_ResponseStruct
    //HelloIF_reverse_RequestStruct
    //HelloIF_reverse_ResponseStruct
    //ArrayOfstring

    public TypeMappingRegistry getRegistry() {

        // Starting from the standard registry keeps its built-in mappings, and the registrations
        // below add to the SOAP-encoding mapping alone, leaving any other encoding's mapping as
        // the standard one.
        TypeMappingRegistry registry =
            BasicService.createStandardTypeMappingRegistry();
        TypeMapping mapping =
            registry.getTypeMapping(
                "http://schemas.xmlsoap.org/soap/encoding/");

        //HelloIF_reverse_RequestStruct|reverse
        {
            // The operation wrapper structs are named in the wsdl namespace, while
            // SimpleAccountBean and ArrayOfstring further down use the types namespace; the QName
            // must match the one the messages carry for lookup to find this serializer.
            QName type =
                new QName(
                    "http://hello.org/wsdl/HelloWorld",
                    "reverse");
            // The generated serializer gets the same QName and encoding URI that the registration
            // below uses, so what it writes and what the mapping resolves stay in step.
            HelloIF_reverse_RequestStruct_SOAPSerializer ser = new HelloIF_reverse_RequestStruct_SOAPSerializer(
                type,
                false,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/");
            // The request and response structs pass false here and to their serializer's second
            // argument, whereas SimpleAccountBean and the string array pass true in both places.
            ReferenceableSerializerImpl sImpl =
                new ReferenceableSerializerImpl(false, ser);
            // The ternary loads the class only while the cached field is null and assigns it in
            // the same expression, so later getRegistry calls reuse the Class object instead of
            // calling Class.forName again.
            registerSerializer(mapping, (helloIfReverseRequestStructClass != null ? helloIfReverseRequestStructClass : (helloIfReverseRequestStructClass = loadClass("samples.webservices.jaxrpc.simplebean.HelloIF_reverse_RequestStruct"))), type, sImpl);
        }
        //HelloIF_calculateInterest_ResponseStruct|calculateInterestResponse
        {
            QName type =
                new QName(
                    "http://hello.org/wsdl/HelloWorld",
                    "calculateInterestResponse");
            HelloIF_calculateInterest_ResponseStruct_SOAPSerializer ser = new HelloIF_calculateInterest_ResponseStruct_SOAPSerializer(
                type,
                false,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl sImpl =
                new ReferenceableSerializerImpl(false, ser);
            registerSerializer(mapping, (helloIfCalculateInterestResponseStructClass != null ? helloIfCalculateInterestResponseStructClass : (helloIfCalculateInterestResponseStructClass = loadClass("samples.webservices.jaxrpc.simplebean.HelloIF_calculateInterest_ResponseStruct"))), type, sImpl);
        }
        //SimpleAccountBean|SimpleAccountBean
        {
            // SimpleAccountBean is the one bean type here rather than an operation wrapper, and it
            // is named in the types namespace.
            QName type =
                new QName(
                    "http://hello.org/types/HelloWorld",
                    "SimpleAccountBean");
            SimpleAccountBean_SOAPSerializer ser = new SimpleAccountBean_SOAPSerializer(
                type,
                true,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl sImpl =
                new ReferenceableSerializerImpl(true, ser);
            registerSerializer(mapping, (simpleAccountBeanClass != null ? simpleAccountBeanClass : (simpleAccountBeanClass = loadClass("samples.webservices.jaxrpc.simplebean.SimpleAccountBean"))), type, sImpl);
        }
        //HelloIF_calculateInterest_RequestStruct|calculateInterest
        {
            QName type =
                new QName(
                    "http://hello.org/wsdl/HelloWorld",
                    "calculateInterest");
            HelloIF_calculateInterest_RequestStruct_SOAPSerializer ser = new HelloIF_calculateInterest_RequestStruct_SOAPSerializer(
                type,
                false,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl sImpl =
                new ReferenceableSerializerImpl(false, ser);
            registerSerializer(mapping, (helloIfCalculateInterestRequestStructClass != null ? helloIfCalculateInterestRequestStructClass : (helloIfCalculateInterestRequestStructClass = loadClass("samples.webservices.jaxrpc.simplebean.HelloIF_calculateInterest_RequestStruct"))), type, sImpl);
        }
        //HelloIF_sayHello_ResponseStruct|sayHelloResponse
        {
            QName type =
                new QName(
                    "http://hello.org/wsdl/HelloWorld",
                    "sayHelloResponse");
            HelloIF_sayHello_ResponseStruct_SOAPSerializer ser = new HelloIF_sayHello_ResponseStruct_SOAPSerializer(
                type,
                false,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl sImpl =
                new ReferenceableSerializerImpl(false, ser);
            registerSerializer(mapping, (helloIfSayHelloResponseStructClass != null ? helloIfSayHelloResponseStructClass : (helloIfSayHelloResponseStructClass = loadClass("samples.webservices.jaxrpc.simplebean.HelloIF_sayHello_ResponseStruct"))), type, sImpl);
        }
        //HelloIF_sayHello_RequestStruct|sayHello
        {
            // The sayHello request struct is keyed by the bare operation name, and its response
            // below is keyed by the name plus Response; the reverse and calculateInterest pairs
            // follow the same pattern.
            QName type =
                new QName(
                    "http://hello.org/wsdl/HelloWorld",
                    "sayHello");
            HelloIF_sayHello_RequestStruct_SOAPSerializer ser = new HelloIF_sayHello_RequestStruct_SOAPSerializer(
                type,
                false,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl sImpl =
                new ReferenceableSerializerImpl(false, ser);
            registerSerializer(mapping, (helloIfSayHelloRequestStructClass != null ? helloIfSayHelloRequestStructClass : (helloIfSayHelloRequestStructClass = loadClass("samples.webservices.jaxrpc.simplebean.HelloIF_sayHello_RequestStruct"))), type, sImpl);
        }
        //HelloIF_reverse_ResponseStruct|reverseResponse
        {
            QName type =
                new QName(
                    "http://hello.org/wsdl/HelloWorld",
                    "reverseResponse");
            HelloIF_reverse_ResponseStruct_SOAPSerializer ser = new HelloIF_reverse_ResponseStruct_SOAPSerializer(
                type,
                false,
                true,
                "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl sImpl =
                new ReferenceableSerializerImpl(false, ser);
            registerSerializer(mapping, (helloIfReverseResponseStructClass != null ? helloIfReverseResponseStructClass : (helloIfReverseResponseStructClass = loadClass("samples.webservices.jaxrpc.simplebean.HelloIF_reverse_ResponseStruct"))), type, sImpl);
        }
        //string[]|ArrayOfstring
        {
            QName type =
                new QName(
                    "http://hello.org/types/HelloWorld",
                    "ArrayOfstring");
            // Array items are written as elements named item with an empty namespace URI, so they
            // are unqualified.
            QName itemName = new QName("", "item");
            // Unlike the generated struct serializers, the array uses the library's generic
            // ObjectArraySerializer, told both the XML item type (xsd:string) and the Java item
            // class so it can convert each element.
            ObjectArraySerializer ser = new ObjectArraySerializer(
                type,
                true,
                true, "http://schemas.xmlsoap.org/soap/encoding/",
                itemName, SchemaConstants.QNAME_TYPE_STRING, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
                1, null);
            ReferenceableSerializerImpl sImpl =
                new ReferenceableSerializerImpl(true, ser);
            // "[Ljava.lang.String;" is the JVM binary name of String[], the form Class.forName
            // accepts for array classes, so this binds String[] to ArrayOfstring.
            registerSerializer(mapping, (stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;"))), type, sImpl);
        }
        // The whole registry is returned, not just the SOAP-encoding mapping, so callers also get
        // the standard mappings for the other encodings.
        return registry;
    }

    /**
     * The cast requires ser to implement Deserializer as well; a serializer that does not would
     * fail here with a ClassCastException. Each of the two singleton factories wraps this same
     * instance, so one object handles both directions for the given class and QName.
     */
    private static void registerSerializer(TypeMapping mapping, Class type, QName name, Serializer ser) {

        mapping.register(
            type,
            name,
            new SingletonSerializerFactory(ser),
            new SingletonDeserializerFactory((Deserializer) ser));
    }
    /**
     * Cached Class objects, null until getRegistry first loads them; once set they are never
     * cleared, and later getRegistry calls and any other class in the package can reuse them.
     */
    static Class helloIfReverseRequestStructClass;
    static Class helloIfCalculateInterestResponseStructClass;
    static Class simpleAccountBeanClass;
    static Class helloIfCalculateInterestRequestStructClass;
    static Class helloIfSayHelloResponseStructClass;
    static Class helloIfSayHelloRequestStructClass;
    static Class helloIfReverseResponseStructClass;
    static Class stringClass;
    static Class stringArrayClass;
}
