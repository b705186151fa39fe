/*
 * Unchecked error with no message, thrown when a date of birth is refused.
 */
package common.exceptions;

public class DateOfBirthValidationError extends RuntimeException {

	public DateOfBirthValidationError() {
		super();
	}

}
