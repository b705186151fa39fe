/*
 * Exercises Person with JUnit 4: the text its main method prints, the refusal of a future date of
 * birth in both the constructor and the setter, and age counted in completed years.
 */
package common.core.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import common.exceptions.DateOfBirthValidationError;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class PersonTest {

	private static Person person(Date dob) {
		return new Person("Smith", "Ann", null, null, null, null, dob);
	}

	/**
	 * yearsAgo(30, 1) gives a date one day short of a 30th birthday.
	 */
	private static Date yearsAgo(int years, int plusDays) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.YEAR, -years);
		c.add(Calendar.DAY_OF_MONTH, plusDays);
		return c.getTime();
	}

	@Test
	public void mainRunsSelfTestAndPrintsCompletion() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// An autoflushing buffer captures main's output, and the finally block restores the real
		// stream even if main throws.
		System.setOut(new PrintStream(buffer, true));
		try {
			Person.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("Person: Test Completed", buffer.toString().trim());
	}

	@Test
	public void pastDateIsKeptAndFutureDateRefused() {
		Date past = yearsAgo(40, 0);
		Person p = person(past);
		assertSame(past, p.getDateOfBirth());

		Date future = new Date(System.currentTimeMillis() + 86400000L);
		assertThrows(DateOfBirthValidationError.class, () -> person(future));
		assertThrows(DateOfBirthValidationError.class, () -> p.setDateOfBirth(future));
		// A refused setter call leaves the earlier date in place.
		assertSame(past, p.getDateOfBirth());
	}

	@Test
	public void ageCountsOnlyCompletedYears() throws Exception {
		// The birthday falls tomorrow, so only 29 years are complete.
		assertEquals(29, person(yearsAgo(30, 1)).getAgeInYears());
		assertEquals(30, person(yearsAgo(30, 0)).getAgeInYears());

		// isAdult is looked up by reflection and made accessible before it is invoked.
		Method isAdult = Person.class.getDeclaredMethod("isAdult");
		isAdult.setAccessible(true);
		assertTrue((Boolean) isAdult.invoke(person(yearsAgo(25, 0))));
	}

}
