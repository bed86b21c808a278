package samples.webservices.jaxrpc.simplebean;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

/**
 * Completes a struct whose member is a multi-ref value that comes later in the
 * body: the struct is created at once, and setMember sets the member when the
 * referenced value has been created.
 */
public abstract class HelloWorld_MemberBuilder implements SOAPInstanceBuilder {
    private Object instance;

    public int memberGateType(int memberIndex) {
        return GATES_INITIALIZATION | REQUIRES_CREATION;
    }

    public void construct() {
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        this.instance = instance;
    }

    public Object getInstance() {
        return instance;
    }
}
