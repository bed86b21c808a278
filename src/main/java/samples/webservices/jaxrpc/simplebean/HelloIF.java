/*
 * Remote operations the client stub exposes; each call can fail with RemoteException, as required
 * of java.rmi.Remote interfaces.
 */
package samples.webservices.jaxrpc.simplebean;

import java.math.BigDecimal;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface HelloIF extends Remote {
    public String sayHello(String name) throws RemoteException;

    public String[] reverse(String[] strings) throws RemoteException;

    public BigDecimal calculateInterest(SimpleAccountBean account) throws RemoteException;
}
