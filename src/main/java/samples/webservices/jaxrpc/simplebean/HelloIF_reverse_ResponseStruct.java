/*
 * Holds the string array returned by reverse for the response serializer.
 */
package samples.webservices.jaxrpc.simplebean;

public class HelloIF_reverse_ResponseStruct {
    protected String[] result;

    public String[] getResult() {
        return result;
    }

    public void setResult(String[] result) {
        this.result = result;
    }
}
