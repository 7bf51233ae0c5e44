/*
 * Tests calling a method by name through reflection and building accessor names from a property
 * name.
 */
package br.com.prisanor.sinfutillib.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class ObjectFuncTest {

    @Test
    public void chamaMetodoPeloNome() throws Exception {
        assertEquals(5, ObjectFunc.invokeMethodException("Maria", "length"));
        assertEquals("Maria Rosa", ObjectFunc.invokeMethodException("Maria", "concat",
                new Class[]{String.class}, new Object[]{" Rosa"}));
        // invokeMethod returns the reflection exception as its result, while invokeMethodException
        // throws it; a null target or a blank method name gives null.
        assertInstanceOf(NoSuchMethodException.class, ObjectFunc.invokeMethod("Maria", "naoExiste"));
        assertThrows(NoSuchMethodException.class, () -> ObjectFunc.invokeMethodException("Maria", "naoExiste"));
        assertNull(ObjectFunc.invokeMethod(null, "length"));
        assertNull(ObjectFunc.invokeMethod("Maria", " "));
    }

    @Test
    public void nomesDosAcessores() {
        // The prefix is joined to the trimmed property with its first letter uppercased, so " nome
        // " gives "setNome"; one letter works, and a blank property gives "".
        assertEquals("getNome", ObjectFunc.getMethodGetFromProperty("nome"));
        assertEquals("isNome", ObjectFunc.getMethodIsFromProperty("nome"));
        assertEquals("setNome", ObjectFunc.getMethodSetFromProperty(" nome "));
        assertEquals("getX", ObjectFunc.getMethodGetFromProperty("x"));
        assertEquals("", ObjectFunc.getMethodGetFromProperty(" "));
    }
}
