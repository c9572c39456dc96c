/*
 * Rewrites compiled class files in place under a directory. A class is changed only if it carries
 * one of the two Hilt annotations and a Hilt_ class file sits beside it in the same package; it is
 * then made to extend that Hilt_ class. main walks the tree and counts the files that transform
 * rewrote. transform reads each class twice with ASM. A first pass skips code and only looks for
 * the annotation. A second pass copies the class through a writer, replacing the superclass, its
 * mention in the generic signature, and invokespecial calls owned by the old superclass.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * What the Hilt Gradle plugin does to compiled classes: every class annotated @AndroidEntryPoint or
 * @HiltAndroidApp in the short form (class X : Base()) gets Hilt_X as its superclass, and its calls to the old
 * superclass (constructors, super.x()) go to Hilt_X instead.
 *
 * usage: java HiltTransform.java CLASSES_DIR
 */
public class HiltTransform {
    static final List<String> ANNOTATIONS = List.of(
            "Ldagger/hilt/android/AndroidEntryPoint;", "Ldagger/hilt/android/HiltAndroidApp;");

    public static void main(String[] args) throws IOException {
        Path root = Path.of(args[0]);
        int changed = 0;
        try (Stream<Path> files = Files.walk(root)) {
            // Files.walk is lazy, so the stream is consumed inside the try block that closes it;
            // the cast turns the stream's iterator method into an Iterable for the for-each loop.
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                if (transform(root, p)) changed++;
            }
        }
        System.out.println("HiltTransform: " + changed + " classes now extend their Hilt_ base");
    }

    static boolean transform(Path root, Path file) throws IOException {
        byte[] bytes = Files.readAllBytes(file);
        ClassReader reader = new ClassReader(bytes);
        String name = reader.getClassName();
        String oldSuper = reader.getSuperName();
        int slash = name.lastIndexOf('/');
        // Builds the Hilt_ name in the same package: for com/a/MainActivity, slash is 5 and the
        // result is com/a/Hilt_MainActivity; with no package slash is -1 and the whole name is
        // prefixed.
        String hilt = name.substring(0, slash + 1) + "Hilt_" + name.substring(slash + 1);
        // A null superclass, a class that already extends its Hilt_ class, or no Hilt_ class file
        // under root leaves the file untouched, so running the tool again changes nothing.
        if (oldSuper == null || oldSuper.equals(hilt) || !Files.exists(root.resolve(hilt + ".class"))) return false;
        // A one-element array lets the anonymous visitor set the flag, since inner classes can
        // only capture effectively final locals.
        boolean[] annotated = {false};
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                // The descriptor is compared exactly, and the visible flag is ignored, so both
                // runtime-visible and class-retained annotations count.
                if (ANNOTATIONS.contains(descriptor)) annotated[0] = true;
                return null;
            }
        }, ClassReader.SKIP_CODE);
        if (!annotated[0]) return false;
        // Passing the reader lets the writer start from the original constant pool; flag 0
        // recomputes no frames or stack sizes.
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public void visit(int version, int access, String n, String signature, String superName, String[] interfaces) {
                // the generic signature names the superclass too
                String sig = signature == null ? null : signature.replaceFirst("L" + oldSuper + "([<;])", "L" + hilt + "$1");
                super.visit(version, access, n, sig, hilt, interfaces);
            }

            @Override
            public MethodVisitor visitMethod(int access, String n, String desc, String signature, String[] exceptions) {
                return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, n, desc, signature, exceptions)) {
                    @Override
                    public void visitMethodInsn(int opcode, String owner, String mn, String md, boolean itf) {
                        // Only invokespecial calls owned by the old superclass, that is the super
                        // constructor call and super.x() calls, are redirected; other call kinds
                        // keep their owner.
                        if (opcode == Opcodes.INVOKESPECIAL && owner.equals(oldSuper)) owner = hilt;
                        super.visitMethodInsn(opcode, owner, mn, md, itf);
                    }
                };
            }
        }, 0);
        Files.write(file, writer.toByteArray());
        return true;
    }
}
