/*
 * Computes the forward discrete Fourier transform in place, without scaling. It first reorders the
 * samples by bit-reversed index, then merges butterflies in stages of length 2, 4, … up to n.
 */
package com.norvivex.screens.soundlights.FFT;

/**
 * In-place radix-2 fast Fourier transform of a Complex1D whose length is a power of two.
 */
public final class FFT1D {

    private FFT1D() {
    }

    public static void transform(Complex1D data) {
        double[] re = data.x;
        double[] im = data.y;
        int n = re.length;
        // Bit-reversal permutation.
        for (int i = 1, j = 0; i < n; i++) {
            // Adds one to j in reversed bit order. For n = 8, i = 1, 2, 3 give j = 4, 2, 6.
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            // Swapping only when i < j exchanges each pair once; a second swap would undo the
            // first.
            if (i < j) {
                double t = re[i]; re[i] = re[j]; re[j] = t;
                t = im[i]; im[i] = im[j]; im[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            // The negative angle gives the twiddle e^(-2πik/len), which makes this the forward
            // transform.
            double angle = -2 * Math.PI / len;
            for (int start = 0; start < n; start += len) {
                for (int k = 0; k < len / 2; k++) {
                    double wr = Math.cos(angle * k);
                    double wi = Math.sin(angle * k);
                    int a = start + k;
                    int b = a + len / 2;
                    double br = re[b] * wr - im[b] * wi;
                    double bi = re[b] * wi + im[b] * wr;
                    // a becomes a + w·b and b becomes a − w·b. b is written first because both
                    // results need the old a.
                    re[b] = re[a] - br;
                    im[b] = im[a] - bi;
                    re[a] += br;
                    im[a] += bi;
                }
            }
        }
    }
}
