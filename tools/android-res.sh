#!/usr/bin/env bash
# Android part of the Maven build (no Gradle, no Android SDK here), run at generate-sources:
#  1. unzips the AARs that maven-dependency-plugin copied to target/aar/{main,test}: their classes go to
#     target/classes (test-only ones to target/test-classes), their res/ is patched for aapt v1;
#  2. compiles src/main/AndroidManifest.xml and src/main/res with every AAR's res (and assets) through Debian's aapt into
#     target/resources.ap_ (Robolectric's binary resources) and R classes for the app packages and for each
#     library package whose code reads its own R, compiled by javac straight into target/classes;
#  3. links the sources to build into target/src: src/main/java less the files named in not-yet-built.txt,
#     and stubs/.
# Usage: android-res.sh <basedir> <target dir> <app packages, first = R package, ':'-separated>
set -euo pipefail
base=$1 target=$2 app_pkgs=$3
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || {
    echo "aapt or $framework missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

x=$target/aar-x
rm -rf "$x" "$target/r-src" "$target/src"
mkdir -p "$x" "$target/classes" "$target/test-classes" "$target/r-src"

# 1. AARs
res_dirs=() lib_pkgs=()
unpack() { # <aar> <classes dir>
    local aar=$1 out=$2 name d
    name=$(basename "$aar" .aar)
    d=$x/$name
    [ -d "$d" ] && return 1
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
    done
    return 0
}
for aar in "$target"/aar/main/*.aar; do
    unpack "$aar" "$target/classes" || continue
    d=$x/$(basename "$aar" .aar)
    if [ -d "$d/res" ]; then
        # aapt v1 knows <item type="id">, not AAPT2's <id name=".."/>, nor a format on a redefined android: attr
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' {} +
        res_dirs+=(-S "$d/res")
    fi
    [ -d "$d/assets" ] && res_dirs+=(-A "$d/assets")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -acF "${pkg//.//}/R\$" >/dev/null \
        && lib_pkgs+=("$pkg")
done
for aar in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes" || true
done

# 2. resources and R
extra=$(IFS=:; echo "${app_pkgs#*:}${lib_pkgs[*]:+:${lib_pkgs[*]}}")
extra=${extra// /:}
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_dirs[@]}" \
    -I "$framework" -J "$target/r-src" -F "$target/resources.ap_" \
    --custom-package "${app_pkgs%%:*}" --extra-packages "$extra"
find "$target/r-src" -name R.java > "$target/r-src/files.txt"
javac -nowarn -encoding UTF-8 --release 8 -d "$target/classes" @"$target/r-src/files.txt"

# 3. sources to build
mkdir -p "$target/src"
cp -rs "$base/src/main/java/." "$target/src/"
[ -d "$base/stubs" ] && cp -rs "$base/stubs/." "$target/src/"
if [ -f "$base/not-yet-built.txt" ]; then
    { grep -v '^\s*\(#\|$\)' "$base/not-yet-built.txt" || true; } | while read -r f; do
        rm -f "$target/src/${f#src/main/java/}"
    done
fi
