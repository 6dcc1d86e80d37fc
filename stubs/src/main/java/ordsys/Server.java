/*
 * Part of the in-memory stand-in for the database server (not the real server). It recognises the
 * PL/SQL blocks that oracle.ord.im sends: member calls on an ORDSYS object (BEGIN [:r :=] :o .NAME(
 * :a , ... ); END;), the init functions, and the anonymous blocks of the public classes. It runs
 * them on the bound values; any other block is refused with an SQLException that names it.
 * A FILE source names a directory on this machine and a file in it; an HTTP source is fetched
 * from http://<location>/<name>.
 */
package ordsys;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.STRUCT;

final class Server {
   static final String IMAGE = "ORDSYS.ORDIMAGE", AUDIO = "ORDSYS.ORDAUDIO", VIDEO = "ORDSYS.ORDVIDEO",
         DOC = "ORDSYS.ORDDOC", SIGNATURE = "ORDSYS.ORDIMAGESIGNATURE", SOURCE = "ORDSYS.ORDSOURCE";

   /** The attribute names of each type, in attribute order. */
   private static final Map<String, List<String>> LAYOUT = Map.of(
         IMAGE, List.of("source", "height", "width", "contentLength", "fileFormat", "contentFormat", "compressionFormat", "mimeType"),
         AUDIO, List.of("description", "source", "format", "mimeType", "comments", "encoding", "numberOfChannels",
               "samplingRate", "sampleSize", "compressionType", "audioDuration"),
         VIDEO, List.of("description", "source", "format", "mimeType", "comments", "width", "height", "frameResolution",
               "frameRate", "videoDuration", "numberOfFrames", "compressionType", "numberOfColors", "bitRate"),
         DOC, List.of("source", "format", "mimeType", "contentLength", "comments"),
         SIGNATURE, List.of("signature"),
         SOURCE, List.of("localData", "srcType", "srcLocation", "srcName", "updateTime", "local"));

   /** The release names ORDSYS.IM.compatibilityInit accepts. */
   private static final Set<String> RELEASES = Set.of("8.1.7", "9.0.1", "9.2.0", "10.1.0");

   private static final String LITERAL = "'((?:[^']|'')*)'";
   private static final Pattern MEMBER = Pattern.compile("BEGIN (?::(\\d+) := )?:(\\d+) \\.(\\w+)\\(((?: :\\d+ ,?)*)\\); END;");
   private static final Pattern POSITION = Pattern.compile(":(\\d+)");
   private static final Pattern INIT = Pattern.compile("BEGIN (?::1|\\?) := ORDSYS\\.(\\w+)\\.init\\(\\); END;", Pattern.CASE_INSENSITIVE);
   private static final Pattern CHECK = Pattern.compile("declare obj ordsys\\.\\w+; res INTEGER; begin obj := \\?; res := 0; "
         + "if\\( obj\\.checkProperties\\((\\??)\\) = TRUE\\) then res := 1 ; end if; \\? := res; end;");
   private static final Pattern COPY = Pattern.compile("DECLARE obj ORDSYS\\.ORDImage; destObj ORDSYS\\.ORDImage; BEGIN obj := \\?; "
         + "destObj := \\?; obj\\.(?:copy\\(|processCopy\\(" + LITERAL + ", )destObj\\); \\? := destObj; END ;");
   private static final Pattern IMPORT = Pattern.compile("declare obj ordsys\\.OrdImage; begin obj := \\?; obj\\.import\\(\\?\\); \\? := obj; end;");
   private static final Pattern FLAGGED = Pattern.compile("declare obj ordsys\\.\\w+; res BOOLEAN; (\\w+) INTEGER; begin obj := \\?; "
         + "\\1 := \\? ; if \\1 = 1 then res := TRUE; else res := FALSE; end if; obj\\.(setProperties\\(\\?|import\\(\\?|importFrom\\(\\?,\\?,\\?,\\?),res\\); \\? := obj; end;");
   private static final Pattern TEMPORARY = Pattern.compile("DECLARE temp(Blob|Clob) \\1; BEGIN DBMS_LOB\\.CREATETEMPORARY\\(temp\\1, true, 10\\); \\? := temp\\1; END ;");
   private static final Pattern SCORE = Pattern.compile("BEGIN \\? := ordsys\\.ordimagesignature\\.(evaluateScore\\(\\?, \\?, \\?|isSimilar\\(\\?, \\?, \\?, \\?)\\); END;");
   private static final Pattern COMPATIBILITY = Pattern.compile("DECLARE version VARCHAR2\\(40\\); begin version := " + LITERAL
         + " ; \\? := ORDSYS\\.IM\\.compatibilityInit\\(version,\\?\\); end;");

   private Server() {
   }

   static void run(Call c) throws SQLException {
      String text = normalise(c.sql);
      Matcher m;
      // A block is recognised only when its text, after white-space runs are collapsed, matches
      // one of these patterns exactly, so a block the real server would parse and run but that is
      // spelled differently is refused here.
      if ((m = MEMBER.matcher(text)).matches()) {
         Matcher p = POSITION.matcher(m.group(4));
         int[] args = p.results().mapToInt(r -> Integer.parseInt(r.group(1))).toArray();
         member(c, text, m.group(1) == null ? 0 : Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), m.group(3), args);
      } else if ((m = INIT.matcher(text)).matches() && LAYOUT.containsKey("ORDSYS." + m.group(1).toUpperCase())) {
         c.out(1, newObject("ORDSYS." + m.group(1).toUpperCase(), c.connection));
      } else if ((m = CHECK.matcher(text)).matches()) {
         Obj o = new Obj(c.in(1));
         c.out(m.group(1).isEmpty() ? 2 : 3, checkProperties(o) ? 1 : 0);
      } else if ((m = COPY.matcher(text)).matches()) {
         Obj o = new Obj(c.in(1)), dest = new Obj(c.in(2));
         if (m.group(1) == null) copy(o, dest);
         else process(dest, content(o), m.group(1).replace("''", "'"));
         c.out(3, dest.struct);
      } else if ((m = IMPORT.matcher(text)).matches()) {
         Obj o = new Obj(c.in(1));
         importContent(o);
         c.out(3, o.struct);
      } else if ((m = FLAGGED.matcher(text)).matches()) {
         Obj o = new Obj(c.in(1));
         boolean flag = Objects.equals(c.in(2), 1);
         if (m.group(2).startsWith("setProperties")) setProperties(o, flag);
         else {
            if (m.group(2).startsWith("importFrom")) importFrom(o, (String) c.in(4), (String) c.in(5), (String) c.in(6));
            else importContent(o);
            if (flag) setProperties(o, false);
         }
         c.out(m.group(2).startsWith("importFrom") ? 7 : 4, o.struct);
      } else if ((m = TEMPORARY.matcher(text)).matches()) {
         c.out(1, m.group(1).equals("Blob") ? new BLOB() : new CLOB());
      } else if ((m = SCORE.matcher(text)).matches()) {
         float score = Signature.evaluateScore(signature(c.in(2)), signature(c.in(3)), (String) c.in(4));
         c.out(1, m.group(1).startsWith("isSimilar") ? (score <= (Float) c.in(5) ? 1 : 0) : score);
      } else if ((m = COMPATIBILITY.matcher(text)).matches()) {
         String release = m.group(1).replace("''", "'");
         boolean known = RELEASES.contains(release);
         c.out(1, known ? 0 : 1);
         c.out(2, known ? null : "release " + release + " is not known; known releases: " + RELEASES);
      } else {
         throw unknown(text);
      }
   }

   /** A member call on the object at position o; a function's result goes to position r. */
   private static void member(Call c, String text, int r, int o, String method, int[] a) throws SQLException {
      Obj obj = new Obj(c.in(o));
      Object result = null;
      switch (method + "/" + a.length) {
         case "DELETECONTENT/0":
            localData(obj.source()).trim(0);
            break;
         case "SETUPDATETIME/1":
            Timestamp t = (Timestamp) c.in(a[0]);
            obj.source().set("updateTime", t == null ? now() : t);
            break;
         case "GETSOURCE/0": {
            Obj s = obj.source();
            result = s.get("srcType") == null ? null : s.get("srcType") + "://" + s.get("srcLocation") + "/" + s.get("srcName");
            break;
         }
         case "GETBFILE/0": {
            Obj s = obj.source();
            result = "FILE".equalsIgnoreCase((String) s.get("srcType")) ? new BFILE((String) s.get("srcLocation"), (String) s.get("srcName")) : null;
            break;
         }
         case "IMPORT/1":
            importContent(obj);
            break;
         case "IMPORTFROM/4":
            importFrom(obj, (String) c.in(a[1]), (String) c.in(a[2]), (String) c.in(a[3]));
            break;
         case "EXPORT/4":
            if (!"FILE".equalsIgnoreCase((String) c.in(a[1]))) throw new SQLException("cannot export to a source of type " + c.in(a[1]));
            write((String) c.in(a[2]), (String) c.in(a[3]), content(obj));
            break;
         case "SETPROPERTIES/0":
            setProperties(obj, false);
            break;
         case "SETPROPERTIES/1":
            if (obj.type().equals(IMAGE)) setForeignProperties(obj, (String) c.in(a[0]));
            else setProperties(obj, false);
            break;
         case "PROCESS/1":
            process(obj, content(obj), (String) c.in(a[0]));
            break;
         case "GENERATESIGNATURE/1":
            put(signatureBlob(obj), Signature.generate(content(new Obj(c.in(a[0])))));
            break;
         default:
            result = sourceMember(c, text, obj, method, a);
      }
      if (r > 0) c.out(r, result);
   }

   /** The member calls that work on the source of audio, video and documents. */
   private static Object sourceMember(Call c, String text, Obj obj, String method, int[] a) throws SQLException {
      switch (method + "/" + a.length) {
         case "OPENSOURCE/2":
            content(obj); // the source must be readable
            return 0;
         case "CLOSESOURCE/1":
            return 0;
         case "GETCONTENTLENGTH/0": case "GETCONTENTLENGTH/1":
            return content(obj).length;
         case "GETALLATTRIBUTES/2": {
            CLOB clob = c.in(a[1]) == null ? new CLOB() : (CLOB) c.in(a[1]);
            put(clob, text(properties(obj, content(obj))));
            c.out(a[1], clob);
            return null;
         }
         case "GETATTRIBUTE/2": {
            Map<String, Object> p = properties(obj, content(obj));
            if (!p.containsKey(c.in(a[1]))) throw new SQLException("unknown attribute: " + c.in(a[1]));
            return String.valueOf(p.get(c.in(a[1])));
         }
         case "GETCONTENTINLOB/4": {
            BLOB blob = c.in(a[1]) == null ? new BLOB() : (BLOB) c.in(a[1]);
            put(blob, content(obj));
            c.out(a[1], blob);
            boolean doc = obj.type().equals(DOC); // OrdDocBase names these two format, mimeType
            c.out(a[2], obj.get(doc ? "format" : "mimeType"));
            c.out(a[3], obj.get(doc ? "mimeType" : "format"));
            return null;
         }
         case "SETKNOWNATTRIBUTES/7": case "SETKNOWNATTRIBUTES/10": {
            List<String> names = KNOWN.get(obj.type());
            if (names == null || names.size() != a.length) throw unknown(text);
            for (int i = 0; i < a.length; i++) obj.set(names.get(i), c.in(a[i]));
            return null;
         }
         case "READFROMSOURCE/4": {
            byte[] data = content(obj);
            int start = (Integer) c.in(a[1]);
            if (start < 1 || start > data.length) throw new SQLException("read past the end of the content: byte " + start + " of " + data.length);
            byte[] read = Arrays.copyOfRange(data, start - 1, Math.min(data.length, start - 1 + (Integer) c.in(a[2])));
            c.out(a[2], read.length);
            c.out(a[3], read);
            return null;
         }
         case "WRITETOSOURCE/4": {
            byte[] data = (byte[]) c.in(a[3]);
            int count = Math.min((Integer) c.in(a[2]), data.length);
            localData(obj.source()).putBytes((Integer) c.in(a[1]), Arrays.copyOf(data, count));
            obj.source().set("updateTime", now());
            c.out(a[2], count);
            return null;
         }
         case "TRIMSOURCE/2":
            localData(obj.source()).trim((Integer) c.in(a[1]));
            obj.source().set("updateTime", now());
            return 0;
         case "PROCESSAUDIOCOMMAND/4": case "PROCESSSOURCECOMMAND/4": case "PROCESSVIDEOCOMMAND/4":
            throw new SQLException(method + " '" + c.in(a[1]) + "': the stand-in server has no format or source plug-in to run it");
         default:
            throw unknown(text);
      }
   }

   /** SETKNOWNATTRIBUTES arguments, by the names the Base classes give them. Audio's first is named
    *  knownCompression beside a knownCompressionType: the one attribute left for it is the format. */
   private static final Map<String, List<String>> KNOWN = Map.of(
         AUDIO, List.of("format", "encoding", "numberOfChannels", "samplingRate", "sampleSize", "compressionType", "audioDuration"),
         VIDEO, List.of("format", "width", "height", "frameResolution", "frameRate", "videoDuration", "numberOfFrames",
               "compressionType", "numberOfColors", "bitRate"));

   /** The whole content: the local BLOB, or the external source when the object is not local. */
   static byte[] content(Obj o) throws SQLException {
      Obj s = o.source();
      BigDecimal local = (BigDecimal) s.get("local");
      if (local != null && local.signum() == 0) return readSource(s);
      BLOB b = localData(s);
      return b.getBytes(1, (int) b.length());
   }

   /** Makes the content local. */
   private static void store(Obj o, byte[] content) throws SQLException {
      Obj s = o.source();
      put(localData(s), content);
      s.set("local", BigDecimal.ONE);
      s.set("updateTime", now());
   }

   private static void importContent(Obj o) throws SQLException {
      store(o, readSource(o.source()));
   }

   private static byte[] readSource(Obj source) throws SQLException {
      return read((String) source.get("srcType"), (String) source.get("srcLocation"), (String) source.get("srcName"));
   }

   private static void importFrom(Obj o, String type, String location, String name) throws SQLException {
      store(o, read(type, location, name));
      Obj s = o.source();
      s.set("srcType", type);
      s.set("srcLocation", location);
      s.set("srcName", name);
   }

   private static byte[] read(String type, String location, String name) throws SQLException {
      try {
         // The location is used as a directory path on this machine, whereas the real server
         // treats a FILE location as the name of a database directory object.
         if ("FILE".equalsIgnoreCase(type)) return Files.readAllBytes(Paths.get(location, name));
         if ("HTTP".equalsIgnoreCase(type))
            try (InputStream in = new URL("http://" + location + "/" + name).openStream()) {
               return in.readAllBytes();
            }
      } catch (IOException | RuntimeException e) {
         throw new SQLException("cannot read source " + type + "://" + location + "/" + name + ": " + e, e);
      }
      throw new SQLException("cannot read a source of type " + type);
   }

   private static void write(String location, String name, byte[] content) throws SQLException {
      try {
         // As in read, the location is a file-system directory here rather than a database
         // directory object, and an existing file of that name is overwritten.
         Files.write(Paths.get(location, name), content);
      } catch (IOException | RuntimeException e) {
         throw new SQLException("cannot export to " + location + "/" + name + ": " + e, e);
      }
   }

   /** The attributes read from the content, by attribute name of the object's type. */
   private static Map<String, Object> properties(Obj o, byte[] content) throws SQLException {
      switch (o.type()) {
         case IMAGE:
            return ImageContent.properties(content);
         case AUDIO:
            return AudioVideoContent.audio(content);
         case VIDEO:
            return AudioVideoContent.video(content);
         case DOC:
            for (Reader r : List.<Reader>of(ImageContent::properties, AudioVideoContent::audio, AudioVideoContent::video)) {
               Map<String, Object> p;
               try {
                  p = r.read(content);
               } catch (SQLException notThisKind) {
                  continue;
               }
               Map<String, Object> doc = new LinkedHashMap<>();
               doc.put("format", p.containsKey("fileFormat") ? p.get("fileFormat") : p.get("format"));
               doc.put("mimeType", p.get("mimeType"));
               doc.put("contentLength", content.length);
               return doc;
            }
            throw new SQLException("the document is not an image, audio or video the stand-in server can read");
         default:
            throw new SQLException(o.type() + " has no properties");
      }
   }

   private interface Reader {
      Map<String, Object> read(byte[] content) throws SQLException;
   }

   /** Sets the attributes read from the content; with comments, also writes them into the comments CLOB. */
   private static void setProperties(Obj o, boolean comments) throws SQLException {
      Map<String, Object> p = properties(o, content(o));
      for (Map.Entry<String, Object> e : p.entrySet()) o.set(e.getKey(), e.getValue());
      if (comments) {
         if (o.get("comments") == null) o.set("comments", new CLOB());
         put((CLOB) o.get("comments"), text(p));
      }
   }

   private static boolean checkProperties(Obj o) throws SQLException {
      for (Map.Entry<String, Object> e : properties(o, content(o)).entrySet())
         if (!Objects.equals(e.getValue(), o.get(e.getKey()))) return false;
      return true;
   }

   /** The properties of a foreign image, from key=value pairs of its attribute names. */
   private static void setForeignProperties(Obj o, String description) throws SQLException {
      if (description == null) throw new SQLException("no image description");
      for (String pair : description.trim().split("\\s+")) {
         String[] kv = pair.split("=", 2);
         // Only the object's own attribute names other than source are accepted as keys, and only
         // height, width and contentLength are parsed as numbers; foreign-image description keys
         // of the real server, such as dataOffset or interleaving, are refused here.
         if (kv.length < 2 || !o.has(kv[0]) || kv[0].equals("source")) throw new SQLException("bad image description: " + pair);
         try {
            o.set(kv[0], List.of("height", "width", "contentLength").contains(kv[0]) ? (Object) Integer.valueOf(kv[1]) : kv[1]);
         } catch (NumberFormatException e) {
            throw new SQLException("bad image description: " + pair);
         }
      }
   }

   private static void process(Obj dest, byte[] content, String command) throws SQLException {
      store(dest, ImageContent.process(content, command));
      setProperties(dest, false);
   }

   /** Copies the content and the other attributes into the destination, whose content becomes local. */
   private static void copy(Obj o, Obj dest) throws SQLException {
      for (String name : o.names)
         if (!name.equals("source")) dest.set(name, o.get(name));
      store(dest, content(o));
   }

   private static String text(Map<String, Object> properties) {
      StringBuilder b = new StringBuilder();
      for (Map.Entry<String, Object> e : properties.entrySet()) b.append(e.getKey()).append('=').append(e.getValue()).append('\n');
      return b.toString();
   }

   private static BLOB signatureBlob(Obj sig) {
      if (sig.get("signature") == null) sig.set("signature", new BLOB());
      return (BLOB) sig.get("signature");
   }

   private static byte[] signature(Object value) throws SQLException {
      BLOB b = signatureBlob(new Obj(value));
      return b.getBytes(1, (int) b.length());
   }

   private static BLOB localData(Obj source) {
      if (source.get("localData") == null) source.set("localData", new BLOB());
      return (BLOB) source.get("localData");
   }

   private static void put(BLOB b, byte[] content) throws SQLException {
      b.trim(0);
      b.putBytes(1, content);
   }

   private static void put(CLOB c, String text) throws SQLException {
      c.trim(0);
      c.putString(1, text);
   }

   /** A new object as init() gives it: its source holds an empty local BLOB. */
   private static STRUCT newObject(String type, Connection conn) {
      STRUCT s = new STRUCT(type, conn, new Object[LAYOUT.get(type).size()]);
      Obj o = new Obj(s);
      if (o.has("source")) o.source();
      else signatureBlob(o);
      return s;
   }

   private static Timestamp now() {
      return new Timestamp(System.currentTimeMillis());
   }

   private static SQLException unknown(String text) {
      return new SQLException("the stand-in server does not know this block: " + text);
   }

   /** Collapses each run of white space to one space, outside quoted literals. */
   static String normalise(String sql) {
      StringBuilder b = new StringBuilder();
      boolean quoted = false, space = false;
      for (char ch : sql.toCharArray()) {
         if (ch == '\'') quoted = !quoted;
         if (!quoted && Character.isWhitespace(ch)) {
            space = true;
            continue;
         }
         if (space && b.length() > 0) b.append(' ');
         space = false;
         b.append(ch);
      }
      return b.toString();
   }

   /** An object value, its attributes by name. */
   static final class Obj {
      final STRUCT struct;
      final List<String> names;

      Obj(STRUCT struct) {
         this.struct = struct;
         this.names = LAYOUT.get(struct.getSQLTypeName());
      }

      Obj(Object value) throws SQLException {
         this(checked(value));
      }

      private static STRUCT checked(Object value) throws SQLException {
         if (!(value instanceof STRUCT) || !LAYOUT.containsKey(((STRUCT) value).getSQLTypeName()))
            throw new SQLException("an ORDSYS object is expected, not " + value);
         return (STRUCT) value;
      }

      String type() {
         return struct.getSQLTypeName();
      }

      boolean has(String name) {
         return names.contains(name);
      }

      Object get(String name) {
         return struct.getAttributes()[names.indexOf(name)];
      }

      void set(String name, Object value) {
         struct.getAttributes()[names.indexOf(name)] = value;
      }

      /** The nested source, made when missing. */
      Obj source() {
         if (get("source") == null)
            set("source", new STRUCT(SOURCE, struct.getConnection(), new Object[] { new BLOB(), null, null, null, now(), BigDecimal.ONE }));
         return new Obj((STRUCT) get("source"));
      }
   }
}
