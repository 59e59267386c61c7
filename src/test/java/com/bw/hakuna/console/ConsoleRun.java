package com.bw.hakuna.console;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedList;

// Runs a console with standard input and output redirected. Each input line is handed
// over when the console reads it; a null line answers the task shown with its solution.
class ConsoleRun {

	/**
	 * Collects everything r prints. System.out is restored even when r throws.
	 */
	static String output(Runnable r) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			r.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	static String run(HakunaConsole console, String[] args, String... lines) {
		Deque<String> answers = new LinkedList<>(Arrays.asList(lines));
		InputStream in = System.in;
		System.setIn(new InputStream() {
			private byte[] line = {};
			private int pos = 0;

			@Override
			public int read(byte[] b, int off, int len) {
				// A line is taken only when the previous one is used up. So a null line asks for
				// the solution at the moment the console reads, after it has shown the task.
				if (pos == line.length) {
					// With no lines left the console sees end of input.
					if (answers.isEmpty()) return -1;
					String answer = answers.remove();
					line = ((answer == null ? console.st.getSolution() : answer) + "\n").getBytes();
					pos = 0;
				}
				int n = Math.min(len, line.length - pos);
				System.arraycopy(line, pos, b, off, n);
				pos += n;
				return n;
			}

			@Override
			public int read() {
				byte[] b = new byte[1];
				// The mask keeps a 0xff byte from reading as -1, end of stream.
				return read(b, 0, 1) < 0 ? -1 : b[0] & 0xff;
			}
		});
		try {
			return output(() -> console.run(args));
		} finally {
			System.setIn(in);
		}
	}

	// the numbers of a table row printed by a console, the row after the line of dashes that follows header
	static int[] tableRow(String output, String header) {
		String[] lines = output.split("\n");
		int i = 0;
		while (!lines[i].startsWith(header)) ++i;
		// Splits on runs of bars and drops the empty cells at the row ends.
		return Arrays.stream(lines[i + 2].split("\\|+")).map(String::trim).filter(s -> !s.isEmpty())
			.mapToInt(Integer::parseInt).toArray();
	}
}
