/*
 * Reads the start line of an HTTP request into the header stream for HeaderProtocol.readString. It
 * accepts only lines that begin with P or G, and it leaves the line's CR LF for readHeaderBlock to
 * match.
 */
package app.transport;

import com.amazon.whisperlink.exception.WPTException;
import com.amazon.whisperlink.transport.TWPProtocolException;

import java.io.ByteArrayOutputStream;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransport;

public class HttpRequestProtocol extends HeaderProtocol {
    public HttpRequestProtocol(TTransport t) {
        super(t);
    }

    @Override
    public int readStartLine(ByteArrayOutputStream stream) throws TException {
        this.trans_.readAll(this.buffer, 0, 1);
        // 'P' (POST) or 'G' (GET)
        if (this.buffer[0] == 80 || this.buffer[0] == 71) {
            stream.write(this.buffer, 0, 1);
            // rdBytes counts the bytes after the first letter; more than 264 of them before the
            // second space fails with 414.
            int rdBytes = 0;
            int numSpace = 0;
            // method and URI end with a space each
            while (numSpace != 2) {
                this.trans_.readAll(this.buffer, 0, 1);
                if (this.buffer[0] == 32) {
                    numSpace++;
                }
                stream.write(this.buffer, 0, 1);
                rdBytes++;
                if (rdBytes > 264) {
                    throw new WPTException(414, "URI too long when reading HTTP header");
                }
            }
            // protocol version, e.g. HTTP/1.1
            this.trans_.readAll(this.buffer, 0, 8);
            stream.write(this.buffer, 0, 8);
            // Returns state 0 because the start line's own CR LF is still unread; for "GET /
            // HTTP/1.1\r\n", readHeaderBlock sees CR and LF and reaches state 2 before the header
            // lines begin.
            return 0;
        }
        throw new TWPProtocolException(this.buffer[0], 1, "HTTP request must start with POST or GET");
    }
}
