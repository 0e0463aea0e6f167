/*
 * Holds a pattern's named slots. Each slot is created the first time its name is asked for and is
 * numbered by creation order, and the slots' code is later written out in that same order.
 */
package oracle.rules.rl.engine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

class AttributePattern extends Pattern implements Serializable {
	private HashMap attrSlots;
	private ArrayList slotOrder;
	
	AttributePattern(String key) {
		super(key);
		
		attrSlots = new HashMap();
		slotOrder = new ArrayList();
	}
	
	Slot getSlot(String name) {
		Slot attrSlot = (Slot) attrSlots.get(name);
		
		if (attrSlot == null) {
			attrSlot = new Slot(this, name);
			
			attrSlots.put(name, attrSlot);
			slotOrder.add(attrSlot);
			// The index matches the slot's position in slotOrder, so the first slot gets 0 and the
			// second gets 1.
			attrSlot.setIndex(slotOrder.size() - 1);
		}
		
		return attrSlot;
	}
	
	void slotsToString(StringBuffer code) {
		Slot attrSlot;
		
		for (Iterator i = slotOrder.iterator(); i.hasNext(); ) {
			attrSlot = (Slot) i.next();
			code.append(" ");
			attrSlot.appendSlotCode(code);
		}
	}
}
