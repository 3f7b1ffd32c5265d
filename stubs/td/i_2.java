// Stand-in for the client type of the Thrift copy bundled under short names (libthrift's
// TServiceClient, which is a class there): marks a generated service client.
package td;

public interface i_2 {
}
