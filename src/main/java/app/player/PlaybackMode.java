/*
 * Defines an integer-backed Thrift enum with three shared constants for the values 0, 1 and 2.
 */
package app.player;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class PlaybackMode implements TEnum, Serializable
{
  public static final PlaybackMode VALUE_0 = new PlaybackMode(0);
  public static final PlaybackMode VALUE_1 = new PlaybackMode(1);
  public static final PlaybackMode VALUE_2 = new PlaybackMode(2);
  public final int value;
  
  public PlaybackMode(int value)
  {
    this.value = value;
  }
  
  @Override
  public int getValue()
  {
    return this.value;
  }
  
  /**
   * Maps 0, 1 and 2 to their shared constants and returns null for any other number, such as 3 or
   * -1, so callers get null for unknown values.
   */
  public static PlaybackMode findByValue(int value)
  {
    switch (value)
    {
    case 0: 
      return VALUE_0;
    case 1: 
      return VALUE_1;
    case 2: 
      return VALUE_2;
    }
    return null;
  }
}
