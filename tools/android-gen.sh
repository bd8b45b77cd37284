#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpack the AARs onto the class paths, compile the resources with
# Debian's aapt (R classes + the resources apk Robolectric loads), generate the AIDL stubs and write Robolectric's
# test_config.properties.  Usage: android-gen.sh <basedir> <builddir> <package> <extra packages, comma-separated>
set -euo pipefail
base=$1; build=$2; pkg=$3; extra=${4:-}
fwres=/usr/share/android-framework-res/framework-res.apk
for tool in aapt aidl; do
  command -v $tool >/dev/null || { echo "android-gen: '$tool' is missing (apt-get install aapt aidl android-framework-res)" >&2; exit 1; }
done
[ -f "$fwres" ] || { echo "android-gen: $fwres is missing (apt-get install android-framework-res)" >&2; exit 1; }

unzip_to() { # zip, dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# 1. unpack each AAR once; put its classes into target/classes (main) or target/test-classes (test)
resdirs=()
for scope in main test; do
  classes=$build/classes; [ $scope = test ] && classes=$build/test-classes
  mkdir -p "$classes"
  for aar in "$build"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    stem=$(echo "$name" | sed -E 's/-[0-9][^-]*(-[a-z]+[0-9]*)?$//')
    dir=$build/aar/unpacked/$name
    # a new version of an AAR: drop the old unpacked copy and the classes it left
    for old in "$build"/aar/unpacked/"$stem"-[0-9]*; do
      if [ -d "$old" ] && [ "$old" != "$dir" ] && [ "$(basename "$old" | sed -E 's/-[0-9][^-]*(-[a-z]+[0-9]*)?$//')" = "$stem" ]; then
        rm -rf "$old" "$build/classes" "$build/test-classes"; mkdir -p "$classes"
      fi
    done
    if [ ! -f "$dir/.unpacked" ]; then
      rm -rf "$dir"; unzip_to "$aar" "$dir"; touch "$dir/.unpacked"
    fi
    stamp=$classes/.aar-$name
    if [ ! -f "$stamp" ]; then
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip_to "$jar" "$classes"
      done
      rm -rf "$classes/META-INF"
      touch "$stamp"
    fi
    if [ $scope = main ] && [ -d "$dir/res" ]; then
      if [ ! -f "$dir/.patched" ]; then
        # aapt v1: <id> tags, format= on android: attrs, and forward @id/ references
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
          -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr[^>]*name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
          -e 's#(<attr[^>]*)format="[^"]*"([^>]*name="android:[^"]+")#\1\2#g' {} +
        mkdir -p "$dir/res/values"
        { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
          { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$dir/res" || true; } | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
          echo '</resources>'; } > "$dir/res/values/aapt1_ids.xml"
        touch "$dir/.patched"
      fi
      resdirs+=(-S "$dir/res")
    fi
  done
done

# 2. resources: app res first (the first -S wins), then the AARs in name order
gen=$build/generated-sources/r; robo=$build/robolectric
rm -rf "$gen"; mkdir -p "$gen" "$robo"
args=(package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -I "$fwres")
[ -d "$base/src/main/res" ] && args+=(-S "$base/src/main/res")
args+=("${resdirs[@]}")
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
args+=(-J "$gen" --output-text-symbols "$robo" -F "$robo/resources.ap_")
[ -n "$extra" ] && args+=(--extra-packages "$extra")
aapt "${args[@]}"

# 3. a lean R for each library package: only its own symbols, with the app's values (as AGP does)
for rtxt in "$build"/aar/unpacked/*/R.txt; do
  [ -s "$rtxt" ] || continue
  dir=$(dirname "$rtxt")
  case " ${resdirs[*]} " in *" $dir/res "*) ;; *) continue ;; esac
  lib=$(sed -nE 's/.*<manifest[^>]*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -z "$lib" ] && lib=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -nE 's/.*package="([^"]+)".*/\1/p')
  [ -z "$lib" ] || [ "$lib" = "$pkg" ] && continue
  out=$gen/${lib//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v lib="$lib" '
    NR == FNR { key = $2 " " $3; val[key] = $0; next }
    { key = $2 " " $3; if (!(key in val)) next; type = $2; if (!(type in seen)) { order[++n] = type; seen[type] = 1 }
      split(val[key], f, " "); v = f[4]; for (i = 5; i <= length(f); i++) v = v " " f[i]
      if (f[1] == "int[]") line = "    public static final int[] " f[3] " = " v ";"
      else line = "    public static final int " f[3] " = " v ";"
      body[type] = body[type] "  " line "\n" }
    END { print "package " lib ";\npublic final class R {"
      for (i = 1; i <= n; i++) print "  public static final class " order[i] " {\n" body[order[i]] "  }"
      print "}" }' "$robo/R.txt" "$rtxt" > "$out"
done

# 4. AIDL
aidlout=$build/generated-sources/aidl; rm -rf "$aidlout"; mkdir -p "$aidlout"
if [ -d "$base/src/main/aidl" ]; then
  find "$base/src/main/aidl" -name '*.aidl' -print0 | while IFS= read -r -d '' f; do
    aidl --lang=java -I"$base/src/main/aidl" -o "$aidlout" "$f"
  done
fi

# 5. Robolectric's view of the app
cfg=$build/test-classes/com/android/tools; mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$robo/resources.ap_
android_custom_package=$pkg
EOF
