/*
 * Reads an HTTP response status line into the header stream for HeaderProtocol.readString,
 * rejecting input whose first byte is not H.
 */
package app.transport;

import com.amazon.whisperlink.transport.TWPProtocolException;

import java.io.ByteArrayOutputStream;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.transport.TTransport;

public class HttpResponseProtocol extends HeaderProtocol {
    public HttpResponseProtocol(TTransport t) {
        super(t);
    }

    @Override
    public int readStartLine(ByteArrayOutputStream os) throws TException {
        this.trans_.readAll(this.buffer, 0, 1);
        // 'H' of the leading "HTTP/x.y"
        if (this.buffer[0] == 72) {
            os.write(this.buffer, 0, 1);
            // The next 8 bytes are taken without checking; for "HTTP/1.1 200 OK" they are "TTP/1.1
            // ".
            this.trans_.readAll(this.buffer, 0, 8);
            os.write(this.buffer, 0, 8);
            int i = 0;
            int nState = 0;
            // read the rest of the status line up to its CR LF
            while (++i < 8192) {
                this.trans_.readAll(this.buffer, 0, 1);
                os.write(this.buffer, 0, 1);
                switch (nState) {
                    case 0:
                        nState = this.buffer[0] == 13 ? 1 : 0;
                        break;
                    case 1:
                        if (this.buffer[0] != 10) {
                            nState = 0;
                            break;
                        } else {
                            // Returns state 2 because the status line's CR LF has already been
                            // consumed; a CR LF that follows right away therefore ends the header
                            // block with no header lines.
                            return 2;
                        }
                    default:
                        throw new TProtocolException(TProtocolException.INVALID_DATA, "Unknown state reading header.");
                }
            }
            throw new TProtocolException(TProtocolException.INVALID_DATA, "Response header text too long");
        } else {
            throw new TWPProtocolException(this.buffer[0], TProtocolException.INVALID_DATA, "Response header must start with HTTP");
        }
    }
}
