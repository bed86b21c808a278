/*
 * Client-side service for HelloWorld with one port, HelloIFPort. It builds its type registry from
 * HelloWorld_SerializerRegistry and hands out HelloIF stubs wired to that registry and the port's
 * handler chain.
 */
package samples.webservices.jaxrpc.simplebean;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class HelloWorld_Impl extends BasicService {
    private static final QName serviceName = new QName("http://hello.org/wsdl/HelloWorld", "HelloWorld");
    private static final QName ns1_HelloIFPort_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "HelloIFPort");

    public HelloWorld_Impl() {
        // Declares HelloIFPort as the only port and supplies the type registry that the stubs
        // initialize from.
        super(serviceName, new QName[] { ns1_HelloIFPort_QNAME }, new HelloWorld_SerializerRegistry().getRegistry());
    }

    public HelloIF getHelloIFPort() {
        // Each call builds a new stub, with the handler chain currently registered for the port.
        HelloIF_Stub stub = new HelloIF_Stub(new HandlerChainImpl(getHandlerRegistry().getHandlerChain(ns1_HelloIFPort_QNAME)));
        try {
            stub._initialize(internalTypeRegistry);
        } catch (JAXRPCException e) {
            throw e;
        } catch (Exception e) {
            throw new JAXRPCException(e.getMessage(), e);
        }
        return stub;
    }
}
