package json;

import jsonstream.JsonReader2;

/**
 * Reads a number value from a JSON reader.
 */

public interface NumberReader {
	/**
	 * Implementations turn the reader's next value into a Number.
	 */
	public Number readNumber(JsonReader2 in);
}
