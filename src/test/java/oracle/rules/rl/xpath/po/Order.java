package oracle.rules.rl.xpath.po;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An order bound the JAXB way: the repeated element <code>item</code> is the list property
 * <code>item</code>; the element <code>back-order</code> is the property <code>backOrder</code>.
 */
public class Order
  implements Serializable
{
  /**
   * The live list itself is returned, so changes through it change this order; add appends in call
   * order.
   */
  public List getItem ()  { return m_item; }

  public Order getBackOrder ()  { return m_backOrder; }
  public void setBackOrder (final Order value)  { m_backOrder = value; }

  /**
   * Adds an item.
   * @return this order.
   */
  public Order add (final String name, final int price, final boolean rush)
  {
    m_item.add(new Item(name, price, rush));
    return this;
  }

  private List m_item = new ArrayList();
  /**
   * Null unless set.
   */
  private Order m_backOrder;
}
