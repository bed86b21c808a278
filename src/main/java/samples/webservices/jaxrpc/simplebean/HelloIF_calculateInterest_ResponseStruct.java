/*
 * Carries the decimal returned by calculateInterest so the response serializer can read it into
 * one struct.
 */
package samples.webservices.jaxrpc.simplebean;

import java.math.BigDecimal;

public class HelloIF_calculateInterest_ResponseStruct {
    protected BigDecimal result;

    public BigDecimal getResult() {
        return result;
    }

    public void setResult(BigDecimal result) {
        this.result = result;
    }
}
