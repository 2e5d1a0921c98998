package unnamed;

public final class Constants {
    private Constants() {
    }
}
