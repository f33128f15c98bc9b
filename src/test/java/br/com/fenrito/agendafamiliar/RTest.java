/*
 * Walks every nested class of R by reflection and checks each static field's id: top byte 0x7f,
 * type byte owned by one class, no repeated ids.
 */
package br.com.fenrito.agendafamiliar;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

	@Test
	public void idsArePackagedTypedAndUnique() throws Exception {
		Map<Integer, Class<?>> typeOwner = new HashMap<>();
		Set<Integer> ids = new HashSet<>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getDeclaredFields()) {
				int id = field.getInt(null);
				String name = type.getSimpleName() + "." + field.getName();
				assertEquals(name, 0x7f, id >>> 24);
				// The first class seen for a type byte is stored, so a later class with the same
				// byte fails here.
				assertEquals(name, type, typeOwner.computeIfAbsent((id >> 16) & 0xff, t -> type));
				assertTrue(name, ids.add(id));
			}
		}
	}
}
