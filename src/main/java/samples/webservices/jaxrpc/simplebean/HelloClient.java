/*
 * Console client that gets a HelloIF port from HelloWorld_Impl, optionally redirects it, then
 * prints the results of the three remote calls.
 */
package samples.webservices.jaxrpc.simplebean;

import java.math.BigDecimal;
import java.util.Arrays;

import javax.xml.rpc.Stub;

public class HelloClient {
    public static void main(String[] args) throws Exception {
        HelloIF hello = new HelloWorld_Impl().getHelloIFPort();
        // The first command-line argument, when given, replaces the stub's endpoint address before
        // any call is made.
        if (args.length > 0) {
            ((Stub) hello)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, args[0]);
        }
        System.out.println(hello.sayHello("Duke"));
        System.out.println(Arrays.toString(hello.reverse(new String[] { "one", "two", "three" })));
        SimpleAccountBean account = new SimpleAccountBean();
        account.setBalance(new BigDecimal("1000.00"));
        account.setInterestRate(new BigDecimal("0.05"));
        System.out.println(hello.calculateInterest(account));
    }
}
