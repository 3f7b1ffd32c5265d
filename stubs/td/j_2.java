// Stand-in for the client factory of the Thrift copy bundled under short names: libthrift's
// TServiceClientFactory.getClient as a, building a client on one protocol.
package td;

public interface j_2<T extends i_2> {
    T a(ud.i_2 prot);
}
