/*
 * Holds a person's surname, up to five forenames and a date of birth, rejecting future birth
 * dates, and computes age in whole years from the current clock. The static testClass, run from
 * main, builds an instance through the private no-argument constructor and calls testYears then
 * testAdult; each one sets the birth date again and throws TestFailException if the computed age
 * or adult status is not what it expects.
 */
package common.core.objects;

import common.exceptions.DateOfBirthValidationError;
import common.exceptions.TestFailException;

import java.util.Calendar;
import java.util.Date;

public class Person {

	public static final boolean CLUSTER_SUPPORT = true;
	public static final int ADULT_AGE = 18;

	private static final String revision = "$Revision: 82 $";
	private static final String author = "$Author: jdoe $";

	private String surname;
	private String forename1;
	private String forename2;
	private String forename3;
	private String forename4;
	private String forename5;
	private Date dateOfBirth;

	public void testLeo(){
		
	}
	
	public Person(String surname, String forename1, String forename2,
			String forename3, String forename4, String forename5, Date dob) {
		super();
		this.surname = surname;
		this.forename1 = forename1;
		this.forename2 = forename2;
		this.forename3 = forename3;
		this.forename4 = forename4;
		this.forename5 = forename5;
		setDateOfBirth(dob);
	}

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		// A null date throws NullPointerException here, and a date equal to now is accepted
		// because only strictly later dates fail.
		if (dateOfBirth.after(new Date(System.currentTimeMillis()))) {
			throw new DateOfBirthValidationError();
		}
		this.dateOfBirth = dateOfBirth;
	}

	public int getAgeInYears() {
		Calendar dob = Calendar.getInstance();
		dob.setTime(dateOfBirth);
		Calendar today = Calendar.getInstance();
		today.setTimeInMillis(System.currentTimeMillis());
		// For example, someone born 15 June 2000 is 24 by year difference on 10 June 2024. The
		// month matches and 10 is less than 15, so the result drops to 23.
		int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
		int todayMonth = today.get(Calendar.MONTH);
		int dobMonth = dob.get(Calendar.MONTH);
		int todayDay = today.get(Calendar.DAY_OF_MONTH);
		int dobDay = dob.get(Calendar.DAY_OF_MONTH);
		// Decrement age if birthday not yet reached
		if (todayMonth < dobMonth) {
			age--;
		} else if (todayMonth == dobMonth && todayDay < dobDay) {
			age--;
		}
		return age;
	}

	private Person() {
	}

	private boolean isAdult() {
		return getAgeInYears() >= ADULT_AGE;
	}

	private void testYears() {
		Calendar today = Calendar.getInstance();
		today.setTimeInMillis(System.currentTimeMillis());
		int testAge = 18;
		today.add(Calendar.YEAR, -testAge);

		setDateOfBirth(today.getTime());
		// Moving one day forward puts the birthday at tomorrow, so the age must be one less than
		// 18.
		today.add(Calendar.DAY_OF_MONTH, 1);
		setDateOfBirth(today.getTime());
		if (getAgeInYears() != testAge - 1) {
			throw new TestFailException("Failed Age Test: Birthday is Tommorow");
		}

		// Going back two days from there puts the birthday at yesterday, so the full 18 is
		// expected.
		today.add(Calendar.DAY_OF_MONTH, -2);
		setDateOfBirth(today.getTime());
		if (getAgeInYears() != testAge) {
			throw new TestFailException("Failed Age Test: Birthday is Yesterday");
		}

	}

	private void testAdult() {
		Calendar today = Calendar.getInstance();
		today.setTimeInMillis(System.currentTimeMillis());
		// The birthday falls exactly today, and the strict day comparison in getAgeInYears must
		// count it as reached.
		today.add(Calendar.YEAR, -ADULT_AGE);
		setDateOfBirth(today.getTime());
		if (!isAdult()) {
			throw new TestFailException("Failed Adult Test: Birthday Today");
		}
	}

	public static void testClass() {
		Person person = new Person();
		person.testYears();
		person.testAdult();
		System.out.println("Person: Test Completed");
	}

	public static void main(String args[]) {
		Person.testClass();
	}

}
