// Stands in for the IDE's stub input stream, over a java.io data stream.
package com.intellij.psi.stubs;

import com.intellij.util.io.StringRef;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StubInputStream extends DataInputStream {
  public StubInputStream(InputStream in) {
    super(in);
  }

  public int readVarInt() throws IOException {
    int value = 0;
    for (int shift = 0, b = 0x80; b >= 0x80; shift += 7) {
      b = readUnsignedByte();
      value |= (b & 0x7F) << shift;
    }
    return value;
  }

  public String readUTFFast() throws IOException {
    return readUTF();
  }

  /**
   * Reads a flag and inline string, unlike the IDE, which reads a name-table index.
   */
  public StringRef readName() throws IOException {
    return readBoolean() ? new StringRef(readUTF()) : null;
  }
}
