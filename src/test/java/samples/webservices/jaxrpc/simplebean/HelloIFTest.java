/*
 * Runs stubs/HelloWorldServer.java in a child JVM once for the class, takes its endpoint from the
 * first line it prints, and points a fresh stub from HelloWorld_Impl at it for each call. The
 * tests check results for normal input, null for a null array, and RemoteException for a server
 * fault or a closed port.
 */
package samples.webservices.jaxrpc.simplebean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.rmi.RemoteException;

import javax.xml.rpc.Stub;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The three calls through the stub that HelloWorld_Impl hands out, against the stand-in server. */
public class HelloIFTest {
    private static Process server;
    private static String endpoint;

    @BeforeClass
    public static void startServer() throws Exception {
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        // Port argument 0 lets the server take any free port, so runs don't clash over a fixed
        // one.
        server = new ProcessBuilder(java, "stubs/HelloWorldServer.java", "0").redirectErrorStream(true).start();
        // readLine blocks until the server prints its URL, which it does only after it starts
        // listening; if it prints something else first, indexOf gives -1 and substring throws,
        // failing setup.
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        endpoint = line.substring(line.indexOf("http://"));
    }

    @AfterClass
    public static void stopServer() {
        // Without this the child JVM, whose HTTP server keeps listening, would outlive the tests.
        server.destroy();
    }

    private static HelloIF port(String address) {
        // A new stub for each call keeps the unreachable address set in the last test from
        // reaching other tests.
        HelloIF port = new HelloWorld_Impl().getHelloIFPort();
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, address);
        return port;
    }

    @Test
    public void sayHelloGreetsTheNameSent() throws Exception {
        assertEquals("Hello Duke!", port(endpoint).sayHello("Duke"));
    }

    @Test
    public void reverseReturnsTheStringsReversed() throws Exception {
        HelloIF port = port(endpoint);
        assertArrayEquals(new String[] { "c", "b", "a" }, port.reverse(new String[] { "a", "b", "c" }));
        // A null array goes out as nil, comes back as a nil result, and the stub returns null.
        assertNull(port.reverse(null));
    }

    @Test
    public void calculateInterestIsBalanceTimesRate() throws Exception {
        SimpleAccountBean account = new SimpleAccountBean();
        account.setBalance(new BigDecimal("1000.00"));
        account.setInterestRate(new BigDecimal("0.05"));
        // 1000.00 × 0.05 gives 50.0000 with scale 4, so equals against 50 would fail; compareTo
        // ignores scale.
        assertEquals(0, new BigDecimal("50").compareTo(port(endpoint).calculateInterest(account)));
    }

    @Test
    public void faultsAndUnreachableEndpointsReachTheCallerAsRemoteException() throws Exception {
        // The null account arrives as nil, the server answers with a fault and HTTP 500, and the
        // stub raises RemoteException.
        assertThrows(RemoteException.class, () -> port(endpoint).calculateInterest(null));
        int closedPort;
        // Binding port 0 picks a free loopback port; closing the socket leaves nothing listening
        // there, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        String nowhere = "http://localhost:" + closedPort + "/jaxrpc-simplebean/simplebean";
        assertThrows(RemoteException.class, () -> port(nowhere).sayHello("Duke"));
    }
}
