/*
 * Builds analog filter responses as poles appended to a PolesZerosType: dg_filter adds one or two
 * poles of a second-order section with corner fc and damping h, and bw_filter adds the poles of an
 * nbwfp-pole Butterworth filter. Both number each pole from the Flag_PZ counter and return the
 * next free number, so calls can be chained to fill one pole list with consecutive numbers.
 */
package smlr;

import java.math.BigInteger;

import org.fentalia.xml.station._1.FloatNoUnitType;
import org.fentalia.xml.station._1.PoleZeroType;
import org.fentalia.xml.station._1.PolesZerosType;

public class Filter {
	static double		TPI 		= 8.0*Math.atan(1.0) ;
	static double		PI 			= 4.0*Math.atan(1.0) ;
	
	public static int dg_filter(int Flag_PZ, int np, double fc, double h, PolesZerosType pzt) {
		int n = np ;
		Complex Pole = null;
		
		// A negative value is taken as a period in seconds and turned into a frequency: fc = -2
		// gives 0.5 Hz.
		if (fc < 0.0) {
			fc = -1.0/fc ;
		}
		
		//filter is written as polynomial of complex s
		//P(s) / Q(s) .....where the degree of the poly. of Q is one greater than P
		//zeros are the roots of s in Numerator
		//poles are the roots of s in polynomial for the denominator
		//Note n is odd only for n = 1.
		double wc = TPI*fc ;
		double ar = -h*wc ;
		// Underdamped or critically damped: poles -h·wc ± i·sqrt(1-h²)·wc; at h = 1 both collapse
		// to the real pole -wc.
		if (h <= 1.0) {
			double ai = Math.sqrt(1.0-h*h)*wc ;
			// n = 1 adds only the upper pole; any n ≥ 2 also adds its conjugate, so one call adds
			// at most two poles.
			if (n > 0) {
				Pole = new Complex(ar, ai) ;
				PoleZeroType pztphp = new PoleZeroType();
				pztphp.setNumber(BigInteger.valueOf(Flag_PZ++));
				FloatNoUnitType fnutphpr = new FloatNoUnitType();
				fnutphpr.setValue(ar);
				pztphp.setReal(fnutphpr);
				FloatNoUnitType fnutphpi = new FloatNoUnitType();
				fnutphpi.setValue(ai);
				pztphp.setImaginary(fnutphpi);
				pzt.getPole().add(pztphp);
			}
			
			if (n > 1) {
				Pole = new Complex (ar, -ai) ;
				PoleZeroType pztphp = new PoleZeroType();
				pztphp.setNumber(BigInteger.valueOf(Flag_PZ++));
				FloatNoUnitType fnutphpr = new FloatNoUnitType();
				fnutphpr.setValue(ar);
				pztphp.setReal(fnutphpr);
				FloatNoUnitType fnutphpi = new FloatNoUnitType();
				fnutphpi.setValue(-ai);
				pztphp.setImaginary(fnutphpi);
				pzt.getPole().add(pztphp);
			}
		} else {
			// For h > 1 the section is overdamped: two distinct real poles -h·wc ± sqrt(h²-1)·wc.
			double ai = Math.sqrt(h*h-1.0)*wc ;
			if (n > 0) {
				Pole = new Complex (ar+ai, 0.0) ;
				PoleZeroType pztphp = new PoleZeroType();
				pztphp.setNumber(BigInteger.valueOf(Flag_PZ++));
				FloatNoUnitType fnutphpr = new FloatNoUnitType();
				fnutphpr.setValue(ar+ai);
				pztphp.setReal(fnutphpr);
				FloatNoUnitType fnutphpi = new FloatNoUnitType();
				fnutphpi.setValue(0.0);
				pztphp.setImaginary(fnutphpi);
				pzt.getPole().add(pztphp);
			}
			
			if (n > 1) {
				Pole = new Complex (ar-ai, 0.0);
				PoleZeroType pztphp = new PoleZeroType();
				pztphp.setNumber(BigInteger.valueOf(Flag_PZ++));
				FloatNoUnitType fnutphpr = new FloatNoUnitType();
				fnutphpr.setValue(ar-ai);
				pztphp.setReal(fnutphpr);
				FloatNoUnitType fnutphpi = new FloatNoUnitType();
				fnutphpi.setValue(0.0);
				pztphp.setImaginary(fnutphpi);
				pzt.getPole().add(pztphp);
			}
		}
		return Flag_PZ ;
	}
	
	public static int bw_filter(int Flag_PZ, int nbwfp, double bwfc, PolesZerosType pzt) {
		Complex	Pole = null ;
		// Twice the pole count, the denominator of the Butterworth angle θ = (2i-1)π/(2n).
		double	f2pp = 2.*nbwfp ;
		
		if (bwfc < 0.0) bwfc = -1./bwfc ;
		
		// Determine filter coefficients
		// bwfc = cutoff freq, nbwfp = number of poles
		double wc = TPI*bwfc ;
		int n_odd_poles = nbwfp % 2 ;
		int n_pole_pairs = nbwfp/2 ;
		
		//Calc complex pole pairs.
		for (int i = 1; i <= n_pole_pairs; i++) {
			// ak/2 is sin θ, so ar = wc·sin θ and ai = wc·cos θ, placing each pole on the circle
			// of radius wc; for nbwfp = 2 and bwfc = 1 Hz, θ = π/4 and both parts are about 4.443.
			double ak = 2.0*Math.sin((2.0*i-1.0)*PI/f2pp) ;
			double ar = ak*wc/2. ;
			double ai =  wc*Math.sqrt(4.0-ak*ak)/2. ;
			// Each pair is stored lower-half-plane pole first, then its conjugate.
			Pole = new Complex(-ar,-ai);
			PoleZeroType pztpbw = new PoleZeroType();
			pztpbw.setNumber(BigInteger.valueOf(Flag_PZ++));
			FloatNoUnitType fnutpbwr = new FloatNoUnitType();
			fnutpbwr.setValue(-ar);
			pztpbw.setReal(fnutpbwr);
			FloatNoUnitType fnutpbwi = new FloatNoUnitType();
			fnutpbwi.setValue(-ai);
			pztpbw.setImaginary(fnutpbwi);
			pzt.getPole().add(pztpbw);
			
			Pole = new Complex(-ar,ai);
			PoleZeroType pztpbw2 = new PoleZeroType();
			pztpbw2.setNumber(BigInteger.valueOf(Flag_PZ++));
			FloatNoUnitType fnutpbw2r = new FloatNoUnitType();
			fnutpbw2r.setValue(-ar);
			pztpbw2.setReal(fnutpbw2r);
			FloatNoUnitType fnutpbw2i = new FloatNoUnitType();
			fnutpbw2i.setValue(ai);
			pztpbw2.setImaginary(fnutpbw2i);
			pzt.getPole().add(pztpbw2);
		}
		
		// An odd count leaves one real pole at -wc, appended after all pairs; nbwfp = 0 adds
		// nothing.
		if (n_odd_poles > 0) {
			Pole = new Complex(-wc,0.0);
			PoleZeroType pztpbw3 = new PoleZeroType();
			pztpbw3.setNumber(BigInteger.valueOf(Flag_PZ++));
			FloatNoUnitType fnutpbw3r = new FloatNoUnitType();
			fnutpbw3r.setValue(-wc);
			pztpbw3.setReal(fnutpbw3r);
			FloatNoUnitType fnutpbw3i = new FloatNoUnitType();
			fnutpbw3i.setValue(0.0);
			pztpbw3.setImaginary(fnutpbw3i);
			pzt.getPole().add(pztpbw3);
		}
		
		return Flag_PZ ;
	}
}
