/*
 * Holds the reply of getLocalRegisteredServices as a list of Description objects in success, field
 * number 0. read rebuilds the list from the stream, decoding each element with Description.a, and
 * write encodes each with Description.b, omitting the field when the list is null. Fields with
 * other numbers are skipped.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import ud.d_2;
import ud.i_2;

public final class GetLocalRegisteredServicesResult implements Serializable {
    /**
     * Null means no list was received or none is to be sent; an empty list is still written, with
     * size 0.
     */
    public List<Description> success;
    public static final d_2 SUCCESS_FIELD_DESC = new d_2("success", (byte) 15, (short) 0);

    public void read(i_2 toReadFrom) throws TException {
        d_2 field;
        TList _list;
        toReadFrom.readStructBegin();
        while (true) {
            field = toReadFrom.f();
            if (field.b != (byte) 0) {
                switch (field.c) {
                    case (short) 0:
                        if (field.b == (byte) 15) {
                            // The list header's size sets both the ArrayList capacity and the
                            // element count; e.g. a size of 3 reads exactly three Description
                            // structs before readListEnd.
                            _list = toReadFrom.readListBegin();
                            this.success = new ArrayList<>(_list.size);
                            for (int _i = 0; _i < _list.size; _i++) {
                                Description description = new Description();
                                description.a(toReadFrom);
                                this.success.add(description);
                            }
                            toReadFrom.readListEnd();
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

    public void write(i_2 toWriteTo) throws TException {
        toWriteTo.writeStructBegin(new TStruct("getLocalRegisteredServices_result"));
        if (this.success != null) {
            toWriteTo.x(SUCCESS_FIELD_DESC);
            // Elements are declared as TType.STRUCT with the current size, which must equal the
            // number of elements the loop then writes.
            toWriteTo.writeListBegin(new TList(TType.STRUCT, this.success.size()));
            for (Description description : this.success) {
                description.b(toWriteTo);
            }
            toWriteTo.writeListEnd();
            toWriteTo.y();
        }
        toWriteTo.z();
        toWriteTo.writeStructEnd();
    }
}
