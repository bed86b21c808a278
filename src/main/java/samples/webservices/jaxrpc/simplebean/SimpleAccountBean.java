/*
 * Account data with a decimal balance and an interest rate; both properties are sent as
 * xsd:decimal by its serializer.
 */
package samples.webservices.jaxrpc.simplebean;

import java.math.BigDecimal;

public class SimpleAccountBean {
    protected BigDecimal balance;
    protected BigDecimal interestRate;

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(BigDecimal interestRate) {
        this.interestRate = interestRate;
    }
}
