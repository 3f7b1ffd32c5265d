/*
 * Tests the transport layer: BridgeTransport over an in-memory Thrift buffer,
 * BridgeTransportFactory over a loopback socket, and the HTTP header protocols. wire() preloads
 * text into a TMemoryBuffer so a protocol reads it as if a peer had sent it. expectRefusal runs
 * readString and checks which TException subclass ended it. In the bridge test one buffer is
 * shared, so the server only sees a header because the client's open and write come before the
 * server's open.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.discovery.Device;
import app.discovery.Structs;

import com.amazon.whisperlink.exception.WPTException;

import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.transport.TMemoryBuffer;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import org.junit.Test;

import transport.NativeTransport;

public class TransportTest {
    private static TTransport wire(String text) throws Exception {
        // 64 is only the starting capacity; TMemoryBuffer grows on write, which the 8200-character
        // headers below need.
        TMemoryBuffer buffer = new TMemoryBuffer(64);
        buffer.write(text.getBytes(StandardCharsets.UTF_8));
        return buffer;
    }

    private static String repeat(String s, int n) {
        // new char[n] holds n NUL characters and each is replaced by s, so repeat("u", 3) gives
        // "uuu" and n = 0 gives "".
        return new String(new char[n]).replace("\0", s);
    }

    @Test
    public void bridgeTransportWritesAndReadsItsDeviceHeader() throws Exception {
        TTransport wire = new TMemoryBuffer(64);
        Device device = Structs.fill(new Device());
        BridgeTransport client = new BridgeTransport(wire, device);
        client.open();
        client.write("data".getBytes(StandardCharsets.UTF_8));
        // The server reads from the same buffer the client wrote to, so its open consumes the
        // client's header and leaves "data" to read.
        BridgeTransport server = new BridgeTransport(wire);
        server.open();
        assertEquals(device, server.delegate);
        byte[] data = new byte[4];
        server.readAll(data, 0, 4);
        assertEquals("data", new String(data, StandardCharsets.UTF_8));

        // A client with no device still writes a header, and a server reading that header ends
        // with a null delegate.
        new BridgeTransport(wire, null).open();
        BridgeTransport anonymous = new BridgeTransport(wire);
        anonymous.open();
        assertNull(anonymous.delegate);
    }

    @Test(timeout = 10000)
    public void aBridgeServerClosesAClientWhoseDeviceHeaderIsCutShort() throws Exception {
        // Port 0 lets the system pick a free port; the client then connects to whatever getPort
        // reports.
        NativeTransport socket = new NativeTransport("127.0.0.1", 0);
        BridgeTransportFactory server = new BridgeTransportFactory(socket);
        server.listen();
        try (Socket client = new Socket("127.0.0.1", socket.getPort())) {
            // Closing the client's output sends end of stream before any header byte, so the
            // server's header read during accept comes up short.
            client.shutdownOutput();
            try {
                server.accept();
                fail();
            } catch (TTransportException expected) {
                // the header could not be read
            }
            // The 2 second read timeout makes a server that left the socket open fail fast instead
            // of waiting for the 10 second test timeout; -1 means the server closed it.
            client.setSoTimeout(2000);
            assertEquals(-1, client.getInputStream().read());
        } finally {
            server.close();
        }
    }

    @Test
    public void httpProtocolsReadAHeaderBlock() throws Exception {
        String request = "POST /svc HTTP/1.1\r\nHost: tv\r\n\r\n";
        // The request protocol stops at the blank line, so the trailing "body" is left unread, and
        // the returned block keeps its final CRLF pair.
        assertEquals(request, new HttpRequestProtocol(wire(request + "body")).readString());
        String response = "HTTP/1.1 200 OK\r\nA: b\r\n\r\n";
        assertEquals(response, new HttpResponseProtocol(wire(response)).readString());
    }

    @Test
    public void httpProtocolsRefuseOverLongHeaders() throws Exception {
        // A 300-character request line is refused with WPTException, while an 8200-character
        // header or status line, or a response that does not start with HTTP, is refused with
        // TProtocolException.
        expectRefusal(new HttpRequestProtocol(wire("GET /" + repeat("u", 300) + " HTTP/1.1\r\n\r\n")), WPTException.class);
        expectRefusal(new HttpRequestProtocol(wire("GET / HTTP/1.1\r\nA: " + repeat("b", 8200) + "\r\n\r\n")), TProtocolException.class);
        expectRefusal(new HttpResponseProtocol(wire("HTTP/1.1 200 " + repeat("o", 8200) + "\r\n\r\n")), TProtocolException.class);
        expectRefusal(new HttpResponseProtocol(wire("XTTP/1.1 200 OK\r\n\r\n")), TProtocolException.class);
    }

    private static void expectRefusal(HeaderProtocol protocol, Class<? extends TException> type) throws Exception {
        try {
            protocol.readString();
            fail();
        } catch (TException e) {
            // e.toString() is the failure message, so a wrong exception type shows which exception
            // actually arrived.
            assertTrue(e.toString(), type.isInstance(e));
        }
    }
}
