package app.condition.flow;

public final class FileOpener {
   public final String name;

   public FileOpener(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return name;
   }
}
