// Stands in for the IDE's stub output stream, over a java.io data stream.
package com.intellij.psi.stubs;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class StubOutputStream extends DataOutputStream {
  public StubOutputStream(OutputStream out) {
    super(out);
  }

  public void writeVarInt(int value) throws IOException {
    for (; value >>> 7 != 0; value >>>= 7) {
      writeByte(value | 0x80);
    }
    writeByte(value);
  }

  public void writeUTFFast(String value) throws IOException {
    writeUTF(value);
  }

  /**
   * Writes a flag and inline string, unlike the IDE, which writes a name-table index.
   */
  public void writeName(String name) throws IOException {
    writeBoolean(name != null);
    if (name != null) {
      writeUTF(name);
    }
  }
}
