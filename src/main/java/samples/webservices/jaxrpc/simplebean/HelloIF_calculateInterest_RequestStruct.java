/*
 * Wraps the single argument of a calculateInterest call, the account bean, so it can be written or
 * read as one struct.
 */
package samples.webservices.jaxrpc.simplebean;

public class HelloIF_calculateInterest_RequestStruct {
    protected SimpleAccountBean SimpleAccountBean_1;

    public SimpleAccountBean getSimpleAccountBean_1() {
        return SimpleAccountBean_1;
    }

    public void setSimpleAccountBean_1(SimpleAccountBean SimpleAccountBean_1) {
        this.SimpleAccountBean_1 = SimpleAccountBean_1;
    }
}
