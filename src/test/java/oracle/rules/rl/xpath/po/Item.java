/*
 * Bean holding an item's name, price and rush flag, with no setters. Its getters are the
 * properties the paths read, and toString returns the name.
 */
package oracle.rules.rl.xpath.po;

import java.io.Serializable;

/**
 * An order item.
 */
public class Item
  implements Serializable
{
  public Item (final String name, final int price, final boolean rush)
  {
    m_name = name;
    m_price = price;
    m_rush = rush;
  }

  public String getName ()  { return m_name; }
  public int getPrice ()  { return m_price; }
  public boolean isRush ()  { return m_rush; }

  public String toString ()  { return m_name; }

  private String m_name;
  private int m_price;
  private boolean m_rush;
}
