/*
 * Stand-in for the HelloWorld web service that HelloIF_Stub calls; the real service is not
 * part of this project. JDK only: a SOAP 1.1 rpc/encoded endpoint on loopback that reads each
 * request as the stub sends it (multi-ref values reached by href included) and computes the
 * answer from it. A request that it cannot answer gets a SOAP fault with HTTP 500.
 *
 * Start: java stubs/HelloWorldServer.java [port]   (1024 by default; 0 takes a free port)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HelloWorldServer {
    static final String PATH = "/jaxrpc-simplebean/simplebean";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 1024;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, HelloWorldServer::handle);
        server.start();
        System.out.println("HelloWorld stand-in at http://localhost:" + server.getAddress().getPort() + PATH);
    }

    static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            body = answer(exchange.getRequestBody());
        } catch (Exception e) {
            status = 500;
            body = "<env:Fault><faultcode>env:Server</faultcode><faultstring>" + escape(String.valueOf(e)) + "</faultstring></env:Fault>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
            + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:enc=\"http://schemas.xmlsoap.org/soap/encoding/\""
            + " xmlns:ns0=\"http://hello.org/wsdl/HelloWorld\" xmlns:ns1=\"http://hello.org/types/HelloWorld\""
            + " env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><env:Body>" + body + "</env:Body></env:Envelope>")
            .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The response's body blocks for the request read from in. */
    static String answer(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element envelope = factory.newDocumentBuilder().parse(in).getDocumentElement();
        List<Element> blocks = children((Element) envelope.getElementsByTagNameNS(envelope.getNamespaceURI(), "Body").item(0));
        Element operation = blocks.get(0);
        String name = operation.getLocalName();
        if (!"http://hello.org/wsdl/HelloWorld".equals(operation.getNamespaceURI())) {
            throw new IllegalArgumentException("unknown operation " + operation.getTagName());
        }
        List<Element> parts = children(operation);
        Element argument = parts.isEmpty() ? null : resolve(parts.get(0), blocks);
        String result;
        String multiRef = "";
        switch (name) {
        case "sayHello":
            result = string("result", "Hello " + (argument == null ? null : argument.getTextContent()) + "!");
            break;
        case "reverse":
            if (argument == null) {
                result = "<result xsi:nil=\"1\"/>";
                break;
            }
            List<Element> items = children(argument);
            Collections.reverse(items);
            StringBuilder array = new StringBuilder("<ns1:ArrayOfstring id=\"ID1\" xsi:type=\"enc:Array\" enc:arrayType=\"xsd:string[" + items.size() + "]\">");
            for (Element item : items) {
                array.append(string("item", isNil(item) ? null : item.getTextContent()));
            }
            result = "<result href=\"#ID1\"/>";
            multiRef = array.append("</ns1:ArrayOfstring>").toString();
            break;
        case "calculateInterest":
            if (argument == null) {
                throw new IllegalArgumentException("no account");
            }
            result = "<result xsi:type=\"xsd:decimal\">" + decimal(argument, "balance").multiply(decimal(argument, "interestRate")).toPlainString() + "</result>";
            break;
        default:
            throw new IllegalArgumentException("unknown operation " + name);
        }
        return "<ns0:" + name + "Response>" + result + "</ns0:" + name + "Response>" + multiRef;
    }

    /** The element that e stands for: the block it points at by href, or null where it is nil. */
    static Element resolve(Element e, List<Element> blocks) {
        String href = e.getAttribute("href");
        if (href.startsWith("#")) {
            for (Element block : blocks) {
                if (block.getAttribute("id").equals(href.substring(1))) {
                    return resolve(block, blocks);
                }
            }
            throw new IllegalArgumentException("no element with id " + href.substring(1));
        }
        return isNil(e) ? null : e;
    }

    static boolean isNil(Element e) {
        String nil = e.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "nil");
        return nil.equals("1") || nil.equals("true");
    }

    static List<Element> children(Element parent) {
        List<Element> children = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                children.add((Element) n);
            }
        }
        return children;
    }

    static BigDecimal decimal(Element parent, String name) {
        for (Element member : children(parent)) {
            if (member.getLocalName().equals(name) && !isNil(member)) {
                return new BigDecimal(member.getTextContent().trim());
            }
        }
        throw new IllegalArgumentException("no " + name);
    }

    static String string(String tag, String value) {
        if (value == null) {
            return "<" + tag + " xsi:nil=\"1\"/>";
        }
        return "<" + tag + " xsi:type=\"xsd:string\">" + escape(value) + "</" + tag + ">";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
