# Writes R.java for each AAR library from its R.txt (given as <out>/../<package>.txt): the AARs carry
# no R classes and their R.txt holds only placeholder ids, so ids are numbered here, 0x7fTTNNNN by
# type and name, the same for a name in every library; styleables list their attributes' ids
# (android:x as android.R.attr.x). Run: awk -v out=<src dir> -f aar-r.awk <dir>/*.txt
FNR == 1 { pk = FILENAME; sub(/.*\//, "", pk); sub(/\.txt$/, "", pk); pks[++np] = pk; cur = "" }
$1 == "int[]" { cur = $3; ord[pk] = ord[pk] " " cur; next }
$2 == "styleable" {
  a = substr($3, length(cur) + 2)
  el[pk, cur] = el[pk, cur] (el[pk, cur] == "" ? "" : ", ") (a ~ /^android_/ ? "android.R.attr." substr(a, 9) : "@" a)
  ix[pk] = ix[pk] "    public static int " $3 " = " $4 ";\n"; next }
{ t = $2; if (!(t in tn)) tn[t] = ++nt
  if (!((t, $3) in id)) id[t, $3] = sprintf("0x7f%02x%04x", tn[t], ++cnt[t])
  if (!((pk, t) in body)) tl[pk] = tl[pk] " " t
  body[pk, t] = body[pk, t] "    public static int " $3 " = " id[t, $3] ";\n" }
END {
  for (i = 1; i <= np; i++) {
    pk = pks[i]; d = pk; gsub(/\./, "/", d); d = out "/" d; system("mkdir -p '" d "'"); f = d "/R.java"
    printf "package %s;\n\npublic final class R {\n", pk > f
    m = split(tl[pk], ts, " ")
    for (j = 1; j <= m; j++) printf "  public static final class %s {\n%s  }\n", ts[j], body[pk, ts[j]] > f
    m = split(ord[pk], cs, " ")
    if (m > 0) print "  public static final class styleable {" > f
    for (j = 1; j <= m; j++) {
      e = el[pk, cs[j]]; r = ""
      while (match(e, /@[A-Za-z0-9_]+/)) { r = r substr(e, 1, RSTART - 1) id["attr", substr(e, RSTART + 1, RLENGTH - 1)]; e = substr(e, RSTART + RLENGTH) }
      printf "    public static int[] %s = { %s };\n", cs[j], r e > f
    }
    if (m > 0) printf "%s  }\n", ix[pk] > f
    print "}" > f; close(f)
  }
}
