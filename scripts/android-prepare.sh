#!/usr/bin/env bash
# Unpacks the AARs that Maven copied and puts them on the class path and builds the Android resources:
# each AAR's classes.jar into target/classes (test AARs into target/test-classes),
# then Debian's aapt makes R classes and the resource package Robolectric reads,
# and protoc compiles src/main/proto. Called by Maven in generate-sources.
set -euo pipefail
base="$1"
target="${2:-$base/target}"
framework=/usr/share/android-framework-res/framework-res.apk
app_packages=(com.talratra.guang com.talratra.guang.base com.talratra.guang.antiaddictionsdk
  com.talratra.guang.adsource.baidusource com.talratra.guang.adsource.csjsource
  com.syvetor.basis com.syvetor.idiom com.syvetor.syhsdk)
# R classes that the first commit ships itself
own_r=(androidx.lifecycle.process cn.zenbedex.android)

mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/generated-sources/proto"

extract() {
  local dir="$1" out="$2" jar
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  return 0
}

# Maven copies the AAR files; each is unpacked once into a folder of its own
for group in aars test-aars; do
  for aar in "$target/$group"/*.aar; do
    [ -f "$aar" ] || continue
    dir="${aar%.aar}"
    [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  done
done

res_args=()
packages=()
for dir in "$target"/aars/*/; do
  dir="${dir%/}"
  extract "$dir" "$target/classes"
  if [ -d "$dir/res" ]; then
    # aapt 1 takes <item type="id"> where newer AARs write <id>
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"\s*>\s*</id>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" 2>/dev/null | head -1)
  if [ -n "$pkg" ] && [[ ! " ${own_r[*]} " =~ " $pkg " ]]; then packages+=("$pkg"); fi
done
for dir in "$target"/test-aars/*/; do
  [ -d "$dir" ] && extract "${dir%/}" "$target/test-classes"
done
packages+=("${app_packages[@]}")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

own_res=()
[ -d "$base/src/main/res" ] && own_res=(-S "$base/src/main/res")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${own_res[@]}" "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"

if compgen -G "$base/src/main/proto/*.proto" > /dev/null; then
  protoc -I "$base/src/main/proto" --java_out="$target/generated-sources/proto" "$base"/src/main/proto/*.proto
fi
