/*
 * Streams every entry of the input jar into a new jar under the same name; entries ending in
 * .class pass through rewrite first and all others are copied byte for byte. rewrite parses the
 * class header and constant pool, alters only UTF-8 strings, then copies the rest untouched.
 */
import java.io.*;
import java.util.zip.*;

/**
 * Makes the Parcelize compiler plugin, built for the shaded (embeddable) Kotlin compiler, load in
 * kotlin-maven-plugin's unshaded one: every class-file string naming
 * org/jetbrains/kotlin/com/intellij/ is rewritten to com/intellij/.
 * Usage: java ParcelizeJar.java IN.jar OUT.jar
 */
public class ParcelizeJar {
    static final String FROM = "org/jetbrains/kotlin/com/intellij/";
    static final String TO = "com/intellij/";

    public static void main(String[] args) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) data = rewrite(data);
                // A fresh entry carries only the name, so the input's timestamps, comments and
                // stored method are not kept, and each entry gets the stream's default
                // compression.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }

    /** Copies the class file, rewriting only its constant pool's UTF-8 entries. */
    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    String s = in.readUTF();
                    // writeUTF writes the new length, so shortened strings stay well formed; the
                    // dotted pair covers names written with dots.
                    out.writeUTF(s.replace(FROM, TO).replace(FROM.replace('/', '.'), TO.replace('/', '.')));
                }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // Long and double constants take two pool slots, so the index skips the second
                // one.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                default -> throw new IOException("constant pool tag " + tag);
            }
        }
        // Fields, methods and attributes follow and refer to the pool only by index, which the
        // unchanged count and order keep valid.
        in.transferTo(out);
        return buffer.toByteArray();
    }
}
