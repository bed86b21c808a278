/*
 * Wraps the string array argument of a reverse call so it can be serialized as one struct member.
 */
package samples.webservices.jaxrpc.simplebean;

public class HelloIF_reverse_RequestStruct {
    protected String[] arrayOfString_1;

    public String[] getArrayOfString_1() {
        return arrayOfString_1;
    }

    public void setArrayOfString_1(String[] arrayOfString_1) {
        this.arrayOfString_1 = arrayOfString_1;
    }
}
