/*
 * Integer codes 0 to 8, exposed as shared constants through the TEnum getValue contract. The
 * constructor is public, so other values can be created, and because equals is not overridden, two
 * instances with the same value are distinct objects; compare them by getValue.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class ResultCode implements TEnum, Serializable {
  public static final ResultCode VALUE_0 = new ResultCode(0);
  public static final ResultCode VALUE_1 = new ResultCode(1);
  public static final ResultCode VALUE_2 = new ResultCode(2);
  public static final ResultCode VALUE_3 = new ResultCode(3);
  public static final ResultCode VALUE_4 = new ResultCode(4);
  public static final ResultCode VALUE_5 = new ResultCode(5);
  public static final ResultCode VALUE_6 = new ResultCode(6);
  public static final ResultCode VALUE_7 = new ResultCode(7);
  public static final ResultCode VALUE_8 = new ResultCode(8);

  public ResultCode(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return this.value;
  }

  public final int value;
}
