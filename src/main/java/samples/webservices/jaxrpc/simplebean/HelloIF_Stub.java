/*
 * A client stub carries out three remote operations over SOAP: reverse a string array, greet a
 * name, and compute interest on an account bean. It does this through the JAX-RPC runtime's
 * StubBase. Each public method starts a fresh sender state, tags the request with an operation
 * code, wraps its argument in a request struct with the matching serializer, and sends it to the
 * endpoint address property. It then unwraps the result from the response struct. When the reply
 * body is read, _readFirstBodyElement uses that same operation code to pick the response
 * deserializer. The serializer fields stay null until _initialize has filled them, so it must run
 * before any operation is invoked.
 */
package samples.webservices.jaxrpc.simplebean;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSender;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

public class HelloIF_Stub extends StubBase
  implements HelloIF
{
  private static final QName _portName = new QName("http://hello.org/wsdl/HelloWorld", "HelloIFPort");
  /**
   * The operation codes link each outgoing request to its response decoding, so they must stay
   * distinct and match the cases in _readFirstBodyElement.
   */
  private static final int reverse_OPCODE = 0;
  private static final int sayHello_OPCODE = 1;
  private static final int calculateInterest_OPCODE = 2;
  /**
   * Each operation has two kinds of name: the element name becomes the request body block's name,
   * and the type name is the key used to look up its serializer in _initialize.
   */
  private static final QName ns1_reverse_reverse_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "reverse");
  private static final QName ns1_reverse_TYPE_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "reverse");
  /**
   * Assigned only in _initialize; until then it is null.
   */
  private CombinedSerializer myHelloIF_reverse_RequestStruct_SOAPSerializer;
  private static final QName ns1_reverse_reverseResponse_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "reverseResponse");
  private static final QName ns1_reverseResponse_TYPE_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "reverseResponse");
  private CombinedSerializer myHelloIF_reverse_ResponseStruct_SOAPSerializer;
  private static final QName ns1_sayHello_sayHello_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "sayHello");
  private static final QName ns1_sayHello_TYPE_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "sayHello");
  private CombinedSerializer myHelloIF_sayHello_RequestStruct_SOAPSerializer;
  private static final QName ns1_sayHello_sayHelloResponse_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "sayHelloResponse");
  private static final QName ns1_sayHelloResponse_TYPE_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "sayHelloResponse");
  private CombinedSerializer myHelloIF_sayHello_ResponseStruct_SOAPSerializer;
  private static final QName ns1_calculateInterest_calculateInterest_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "calculateInterest");
  private static final QName ns1_calculateInterest_TYPE_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "calculateInterest");
  private CombinedSerializer myHelloIF_calculateInterest_RequestStruct_SOAPSerializer;
  private static final QName ns1_calculateInterest_calculateInterestResponse_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "calculateInterestResponse");
  private static final QName ns1_calculateInterestResponse_TYPE_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "calculateInterestResponse");
  private CombinedSerializer myHelloIF_calculateInterest_ResponseStruct_SOAPSerializer;
  /**
   * Alternating prefix and namespace URI pairs: entries 0 and 1 form one pair, entries 2 and 3 the
   * other.
   */
  private static final String[] myNamespace_declarations = { "ns0", "http://hello.org/wsdl/HelloWorld", "ns1", "http://hello.org/types/HelloWorld" };

  /**
   * Empty, so the stub declares no SOAP header blocks as understood.
   */
  private static final QName[] understoodHeaderNames = new QName[0];

  /**
   * The handler chain goes to the base class and is later handed to _start on every call. The
   * default endpoint address is stored as a property, and each operation re-reads it at send time,
   * so changing the property redirects later calls.
   */
  public HelloIF_Stub(HandlerChain paramHandlerChain)
  {
    super(paramHandlerChain);
    _setProperty("javax.xml.rpc.service.endpoint.address", "http://localhost:1024/jaxrpc-simplebean/simplebean");
  }

  /**
   * Decodes the calculateInterest reply element with the response serializer and stores it as the
   * response body block. The decoded value may be a SOAPDeserializationState rather than a
   * finished struct, so calculateInterest checks for both.
   */
  private void _deserialize_calculateInterest(XMLReader paramXMLReader, SOAPDeserializationContext paramSOAPDeserializationContext, StreamingSenderState paramStreamingSenderState)
    throws Exception
  {
    Object localHelloIF_calculateInterest_ResponseStruct = this.myHelloIF_calculateInterest_ResponseStruct_SOAPSerializer.deserialize(ns1_calculateInterest_calculateInterestResponse_QNAME, paramXMLReader, paramSOAPDeserializationContext);

    SOAPBlockInfo localSOAPBlockInfo = new SOAPBlockInfo(ns1_calculateInterest_calculateInterestResponse_QNAME);
    localSOAPBlockInfo.setValue(localHelloIF_calculateInterest_ResponseStruct);

    paramStreamingSenderState.getResponse().setBody(localSOAPBlockInfo);
  }

  /**
   * Same steps as _deserialize_calculateInterest, but using the reverse response serializer and
   * element name.
   */
  private void _deserialize_reverse(XMLReader paramXMLReader, SOAPDeserializationContext paramSOAPDeserializationContext, StreamingSenderState paramStreamingSenderState)
    throws Exception
  {
    Object localHelloIF_reverse_ResponseStruct = this.myHelloIF_reverse_ResponseStruct_SOAPSerializer.deserialize(ns1_reverse_reverseResponse_QNAME, paramXMLReader, paramSOAPDeserializationContext);

    SOAPBlockInfo localSOAPBlockInfo = new SOAPBlockInfo(ns1_reverse_reverseResponse_QNAME);
    localSOAPBlockInfo.setValue(localHelloIF_reverse_ResponseStruct);

    paramStreamingSenderState.getResponse().setBody(localSOAPBlockInfo);
  }

  /**
   * Same steps as _deserialize_calculateInterest, but using the sayHello response serializer and
   * element name.
   */
  private void _deserialize_sayHello(XMLReader paramXMLReader, SOAPDeserializationContext paramSOAPDeserializationContext, StreamingSenderState paramStreamingSenderState)
    throws Exception
  {
    Object localHelloIF_sayHello_ResponseStruct = this.myHelloIF_sayHello_ResponseStruct_SOAPSerializer.deserialize(ns1_sayHello_sayHelloResponse_QNAME, paramXMLReader, paramSOAPDeserializationContext);

    SOAPBlockInfo localSOAPBlockInfo = new SOAPBlockInfo(ns1_sayHello_sayHelloResponse_QNAME);
    localSOAPBlockInfo.setValue(localHelloIF_sayHello_ResponseStruct);

    paramStreamingSenderState.getResponse().setBody(localSOAPBlockInfo);
  }

  /**
   * SOAP encoding is fixed, and _initialize uses the same URI when looking up serializers.
   */
  public String _getEncodingStyle()
  {
    return "http://schemas.xmlsoap.org/soap/encoding/";
  }

  /**
   * Returns the shared static array itself, not a copy.
   */
  protected String[] _getNamespaceDeclarations()
  {
    return myNamespace_declarations;
  }

  public QName[] _getUnderstoodHeaders() {
    return understoodHeaderNames;
  }

  /**
   * Base initialization runs first, then one serializer is fetched for each request and response
   * struct, keyed by encoding style, Java class and XML type name. The lookups are independent, so
   * their order does not matter. If the registry returns something other than a
   * CombinedSerializer, the cast throws ClassCastException.
   */
  public void _initialize(InternalTypeMappingRegistry paramInternalTypeMappingRegistry)
    throws Exception
  {
    super._initialize(paramInternalTypeMappingRegistry);
    this.myHelloIF_calculateInterest_RequestStruct_SOAPSerializer = (CombinedSerializer)paramInternalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", HelloIF_calculateInterest_RequestStruct.class, ns1_calculateInterest_TYPE_QNAME);

    this.myHelloIF_reverse_RequestStruct_SOAPSerializer = (CombinedSerializer)paramInternalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", HelloIF_reverse_RequestStruct.class, ns1_reverse_TYPE_QNAME);

    this.myHelloIF_calculateInterest_ResponseStruct_SOAPSerializer = (CombinedSerializer)paramInternalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", HelloIF_calculateInterest_ResponseStruct.class, ns1_calculateInterestResponse_TYPE_QNAME);

    this.myHelloIF_sayHello_RequestStruct_SOAPSerializer = (CombinedSerializer)paramInternalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", HelloIF_sayHello_RequestStruct.class, ns1_sayHello_TYPE_QNAME);

    this.myHelloIF_sayHello_ResponseStruct_SOAPSerializer = (CombinedSerializer)paramInternalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", HelloIF_sayHello_ResponseStruct.class, ns1_sayHelloResponse_TYPE_QNAME);

    this.myHelloIF_reverse_ResponseStruct_SOAPSerializer = (CombinedSerializer)paramInternalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", HelloIF_reverse_ResponseStruct.class, ns1_reverseResponse_TYPE_QNAME);
  }

  protected void _readFirstBodyElement(XMLReader paramXMLReader, SOAPDeserializationContext paramSOAPDeserializationContext, StreamingSenderState paramStreamingSenderState)
    throws Exception
  {
    // The public method set this code before sending. Reading it back here ensures the reply is
    // decoded with the struct type of the operation that was called.
    int operationCode = paramStreamingSenderState.getRequest().getOperationCode();
    switch (operationCode)
    {
    case reverse_OPCODE:
      _deserialize_reverse(paramXMLReader, paramSOAPDeserializationContext, paramStreamingSenderState);
      break;
    case sayHello_OPCODE:
      _deserialize_sayHello(paramXMLReader, paramSOAPDeserializationContext, paramStreamingSenderState);
      break;
    case calculateInterest_OPCODE:
      _deserialize_calculateInterest(paramXMLReader, paramSOAPDeserializationContext, paramStreamingSenderState);
      break;
    default:
      // A code outside 0 to 2 is reported with the code as text, for example "7" for operation
      // code 7.
      throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(operationCode));
    }
  }

  /**
   * Always throws, because the encoding style is fixed by _getEncodingStyle.
   */
  public void _setEncodingStyle(String encodingStyle) {
    throw new UnsupportedOperationException("cannot set encoding style");
  }

  /**
   * Sends the account bean as the single argument of calculateInterest and returns the BigDecimal
   * result from the response struct.
   */
  public BigDecimal calculateInterest(SimpleAccountBean paramSimpleAccountBean)
    throws RemoteException
  {
    try
    {
      // Each call gets its own sender state built with the stub's handler chain, so request and
      // response data are not shared between calls.
      StreamingSenderState localStreamingSenderState = _start(this._handlerChain);
      InternalSOAPMessage localInternalSOAPMessage = localStreamingSenderState.getRequest();
      // Must be set before _send, because _readFirstBodyElement reads this code to choose the
      // response deserializer.
      localInternalSOAPMessage.setOperationCode(calculateInterest_OPCODE);
      HelloIF_calculateInterest_RequestStruct localHelloIF_calculateInterest_RequestStruct = new HelloIF_calculateInterest_RequestStruct();

      localHelloIF_calculateInterest_RequestStruct.setSimpleAccountBean_1(paramSimpleAccountBean);

      SOAPBlockInfo localSOAPBlockInfo = new SOAPBlockInfo(ns1_calculateInterest_calculateInterest_QNAME);

      localSOAPBlockInfo.setValue(localHelloIF_calculateInterest_RequestStruct);
      // Attaching the serializer to the block tells the runtime how to write the request struct
      // into the body.
      localSOAPBlockInfo.setSerializer(this.myHelloIF_calculateInterest_RequestStruct_SOAPSerializer);

      localInternalSOAPMessage.setBody(localSOAPBlockInfo);
      // The SOAPAction HTTP property is set to an empty string for every operation.
      localStreamingSenderState.getMessageContext().setProperty("http.soap.action", "");
      // The endpoint is read from the property on each call rather than cached.
      _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), localStreamingSenderState);

      HelloIF_calculateInterest_ResponseStruct localHelloIF_calculateInterest_ResponseStruct;

      // The body value is whatever the response deserializer stored, either a finished struct or a
      // pending deserialization state.
      Object value = localStreamingSenderState.getResponse().getBody().getValue();

      // A SOAPDeserializationState holds the struct through getInstance. Any other value is cast
      // directly, and a mismatched type fails with ClassCastException.
      if ((value instanceof SOAPDeserializationState))
      {
        localHelloIF_calculateInterest_ResponseStruct = (HelloIF_calculateInterest_ResponseStruct)((SOAPDeserializationState)value).getInstance()
          ;
      } else {
        localHelloIF_calculateInterest_ResponseStruct = (HelloIF_calculateInterest_ResponseStruct)value;

      }
      return localHelloIF_calculateInterest_ResponseStruct.getResult();
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (JAXRPCException localJAXRPCException) {
      throw new RemoteException(localJAXRPCException.getMessage(), localJAXRPCException);
    } catch (Exception localException) {
      if ((localException instanceof RuntimeException)) {
        throw ((RuntimeException)localException);
      }
      throw new RemoteException(localException.getMessage(), localException);
    }
  }

  /**
   * Follows the calculateInterest pattern with the reverse opcode, sending the array as
   * ArrayOfString_1 and returning the array from the response struct.
   */
  public String[] reverse(String[] strings)
    throws RemoteException
  {
    try
    {
      StreamingSenderState localStreamingSenderState = _start(this._handlerChain);
      InternalSOAPMessage localInternalSOAPMessage = localStreamingSenderState.getRequest();
      localInternalSOAPMessage.setOperationCode(reverse_OPCODE);
      HelloIF_reverse_RequestStruct localHelloIF_reverse_RequestStruct = new HelloIF_reverse_RequestStruct();

      // The array is stored in the request struct as given, and the request serializer writes it
      // when the message is sent.
      localHelloIF_reverse_RequestStruct.setArrayOfString_1(strings);

      SOAPBlockInfo localSOAPBlockInfo = new SOAPBlockInfo(ns1_reverse_reverse_QNAME);

      localSOAPBlockInfo.setValue(localHelloIF_reverse_RequestStruct);
      localSOAPBlockInfo.setSerializer(this.myHelloIF_reverse_RequestStruct_SOAPSerializer);

      localInternalSOAPMessage.setBody(localSOAPBlockInfo);
      localStreamingSenderState.getMessageContext().setProperty("http.soap.action", "");
      _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), localStreamingSenderState);

      HelloIF_reverse_ResponseStruct localHelloIF_reverse_ResponseStruct;

      Object value = localStreamingSenderState.getResponse().getBody().getValue();

      if ((value instanceof SOAPDeserializationState))
      {
        // As in calculateInterest, a pending deserialization state is resolved through getInstance
        // before the struct is read.
        localHelloIF_reverse_ResponseStruct = (HelloIF_reverse_ResponseStruct)((SOAPDeserializationState)value).getInstance()
          ;
      } else {
        localHelloIF_reverse_ResponseStruct = (HelloIF_reverse_ResponseStruct)value;

      }
      return localHelloIF_reverse_ResponseStruct.getResult();
    } catch (RemoteException localRemoteException) {
      // Same exception mapping as calculateInterest: remote and unchecked exceptions propagate,
      // and JAXRPCException and checked exceptions become RemoteException.
      throw localRemoteException;
    } catch (JAXRPCException localJAXRPCException) {
      throw new RemoteException(localJAXRPCException.getMessage(), localJAXRPCException);
    } catch (Exception localException) {
      if ((localException instanceof RuntimeException)) {
        throw ((RuntimeException)localException);
      }
      throw new RemoteException(localException.getMessage(), localException);
    }
  }

  /**
   * Follows the calculateInterest pattern with the sayHello opcode, sending the name as String_1
   * and returning the string result.
   */
  public String sayHello(String name)
    throws RemoteException
  {
    try
    {
      StreamingSenderState localStreamingSenderState = _start(this._handlerChain);
      InternalSOAPMessage localInternalSOAPMessage = localStreamingSenderState.getRequest();
      // This code selects _deserialize_sayHello when the reply is read.
      localInternalSOAPMessage.setOperationCode(sayHello_OPCODE);
      HelloIF_sayHello_RequestStruct localHelloIF_sayHello_RequestStruct = new HelloIF_sayHello_RequestStruct();

      localHelloIF_sayHello_RequestStruct.setString_1(name);

      SOAPBlockInfo localSOAPBlockInfo = new SOAPBlockInfo(ns1_sayHello_sayHello_QNAME);

      localSOAPBlockInfo.setValue(localHelloIF_sayHello_RequestStruct);
      localSOAPBlockInfo.setSerializer(this.myHelloIF_sayHello_RequestStruct_SOAPSerializer);

      localInternalSOAPMessage.setBody(localSOAPBlockInfo);
      localStreamingSenderState.getMessageContext().setProperty("http.soap.action", "");
      _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), localStreamingSenderState);

      HelloIF_sayHello_ResponseStruct localHelloIF_sayHello_ResponseStruct;

      Object value = localStreamingSenderState.getResponse().getBody().getValue();

      if ((value instanceof SOAPDeserializationState))
      {
        // A pending deserialization state yields the struct through getInstance, and otherwise the
        // value is cast directly.
        localHelloIF_sayHello_ResponseStruct = (HelloIF_sayHello_ResponseStruct)((SOAPDeserializationState)value).getInstance()
          ;
      } else {
        localHelloIF_sayHello_ResponseStruct = (HelloIF_sayHello_ResponseStruct)value;

      }
      return localHelloIF_sayHello_ResponseStruct.getResult();
    } catch (RemoteException localRemoteException) {
      // Same exception mapping as the other two operations, so callers see only RemoteException or
      // unchecked exceptions.
      throw localRemoteException;
    } catch (JAXRPCException localJAXRPCException) {
      throw new RemoteException(localJAXRPCException.getMessage(), localJAXRPCException);
    } catch (Exception localException) {
      if ((localException instanceof RuntimeException)) {
        throw ((RuntimeException)localException);
      }
      throw new RemoteException(localException.getMessage(), localException);
    }
  }
}
