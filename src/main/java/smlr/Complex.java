package smlr;

/**
 * A complex number, as Filter builds its poles: a real and an imaginary part.
 */
public class Complex {

	private final double real;
	private final double imaginary;

	public Complex(double real, double imaginary) {
		this.real = real;
		this.imaginary = imaginary;
	}

}
