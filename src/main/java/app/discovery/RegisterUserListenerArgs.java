/*
 * Packs the arguments of registerUserListener: a DeviceCallback listener numbered 1 and a
 * returnUserInfo boolean numbered 2. read fills them from the stream, delegating the listener to
 * DeviceCallback.read, and write emits the listener only when non-null but always emits the
 * boolean. A one-slot isset array records whether the boolean was supplied.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import ud.d_2;
import ud.i_2;

public final class RegisterUserListenerArgs implements Serializable {
    public DeviceCallback listener;
    public boolean returnUserInfo;
    /**
     * Slot 0 is raised by read when the boolean arrives and by the two-argument constructor; write
     * does not consult it.
     */
    public boolean[] __isset_vector;
    public static final d_2 LISTENER_FIELD_DESC = new d_2("listener", (byte) 12, (short) 1);
    public static final d_2 RETURN_USER_INFO_FIELD_DESC = new d_2("returnUserInfo", (byte) 2, (short) 2);

    public void read(i_2 toReadFrom) throws TException {
        d_2 field;
        toReadFrom.readStructBegin();
        while (true) {
            field = toReadFrom.f();
            if (field.b != (byte) 0) {
                switch (field.c) {
                    case (short) 1:
                        if (field.b == (byte) 12) {
                            // A fresh DeviceCallback is made for each occurrence, so a repeated
                            // field keeps only the last one.
                            this.listener = new DeviceCallback();
                            this.listener.read(toReadFrom);
                        } else {
                            TProtocolUtil.skip(toReadFrom, field.b);
                        }
                        break;
                    case (short) 2:
                        if (field.b == (byte) 2) {
                            this.returnUserInfo = toReadFrom.readBool();
                            this.__isset_vector[0] = true;
                        } else {
                            TProtocolUtil.skip(toReadFrom, field.b);
                        }
                        break;
                    default:
                        // skip a field with an unknown id or an unexpected type
                        TProtocolUtil.skip(toReadFrom, field.b);
                        break;
                }
                toReadFrom.g();
            } else {
                toReadFrom.readStructEnd();
                return;
            }
        }
    }

    /**
     * Marks returnUserInfo as set even when it is false, since the caller supplied it.
     */
    public RegisterUserListenerArgs(DeviceCallback listener, boolean returnUserInfo) {
        this.__isset_vector = new boolean[1];
        this.listener = listener;
        this.returnUserInfo = returnUserInfo;
        this.__isset_vector[0] = true;
    }

    public void write(i_2 toWriteTo) throws TException {
        toWriteTo.writeStructBegin(new TStruct("registerUserListener_args"));
        if (this.listener != null) {
            toWriteTo.x(LISTENER_FIELD_DESC);
            this.listener.write(toWriteTo);
            toWriteTo.y();
        }
        // Written unconditionally, so an instance whose boolean was never set sends false.
        toWriteTo.x(RETURN_USER_INFO_FIELD_DESC);
        toWriteTo.writeBool(this.returnUserInfo);
        toWriteTo.y();
        toWriteTo.z();
        toWriteTo.writeStructEnd();
    }

    /**
     * Leaves listener null and the flag false until read or a field assignment fills them.
     */
    public RegisterUserListenerArgs() {
        this.__isset_vector = new boolean[1];
    }
}
