/*
 * Unchecked exception that only carries the message given to its constructor.
 */
package common.exceptions;

public class TestFailException extends RuntimeException {

	public TestFailException(String message) {
		super(message);
	}

}
