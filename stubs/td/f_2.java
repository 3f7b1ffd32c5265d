// Stand-in for the enum interface of the Thrift copy bundled under short names: libthrift's TEnum.
package td;

import org.apache.thrift.TEnum;

public interface f_2 extends TEnum {
}
