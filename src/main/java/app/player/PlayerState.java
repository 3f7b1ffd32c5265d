/*
 * Defines an integer-backed Thrift enum with six shared constants numbered 0 through 5, each
 * reporting its number through getValue().
 */
package app.player;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class PlayerState implements TEnum, Serializable
{
  public static final PlayerState VALUE_0 = new PlayerState(0);
  public static final PlayerState VALUE_1 = new PlayerState(1);
  public static final PlayerState VALUE_2 = new PlayerState(2);
  public static final PlayerState VALUE_3 = new PlayerState(3);
  public static final PlayerState VALUE_4 = new PlayerState(4);
  public static final PlayerState VALUE_5 = new PlayerState(5);
  public final int value;
  
  /**
   * The constructor is public, so an instance made here with the value 2 is a different object
   * from VALUE_2. Comparing it to VALUE_2 with == gives false, while getValue() still returns 2.
   */
  public PlayerState(int value)
  {
    this.value = value;
  }
  
  @Override
  public int getValue()
  {
    return this.value;
  }
  
  /**
   * Returns the shared constant for 0 through 5 and null for anything else, for example 6.
   */
  public static PlayerState findByValue(int value)
  {
    switch (value)
    {
    case 0: 
      return VALUE_0;
    case 1: 
      return VALUE_1;
    case 2: 
      return VALUE_2;
    case 3: 
      return VALUE_3;
    case 4: 
      return VALUE_4;
    case 5: 
      return VALUE_5;
    }
    return null;
  }
}
