/*
 * A mutable bean holding one string value, read and written through its getter and setter.
 */
package samples.webservices.jaxrpc.simplebean;

public class HelloIF_sayHello_RequestStruct {
    protected String String_1;

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }
}
