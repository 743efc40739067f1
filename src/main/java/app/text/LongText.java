package app.text;

/**
 * Класс, предоставляющий статический метод для преобразования кода Long в текст.
 */
public class LongText {
    public static final String[] buffer = new String[1]; static {
        buffer[0] = "";
    }

    /**
     *  Преобразует переданное значение в текст.
     */
    public static String toText(long value) {
        return LongCodec.decode(value, buffer);
    }
}
