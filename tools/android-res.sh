#!/usr/bin/env bash
# Build step (called by pom.xml in generate-sources): unpacks the library AARs that maven-dependency-plugin
# copied to target/aars (classes onto target/classes, res for aapt), then runs Debian's aapt to make R.java for
# the app and every library/extra package, and the resource package target/resources.ap_ that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# R packages the code imports besides the app's own (com.melvozo.picpik.aigpt.cn). androidx.cardview and
# com.chaos.engine.js are left out: their R classes are first-commit files.
APP_R_PACKAGES="$(tr -s ' \n' ':' < tools/r-packages.txt | sed 's/:$//')"
mkdir -p $T/aar $T/classes $T/generated-sources/r
res_args=()
lib_pkgs=()
for aar in $T/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  done_mark=$T/classes/.aar-$name
  if [ ! -f "$done_mark" ] || [ "$aar" -nt "$done_mark" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true
    for j in "$dir"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
    # Debian's aapt reads no <id> tag; it reads <item type="id">
    for v in "$dir"/res/values*/*.xml; do [ -e "$v" ] && sed -i -E 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' "$v"; done
    # Debian's aapt wants an id declared before a layout names it as @id/: declare every @+id of the library
    if [ -d "$dir/res/layout" ]; then
      mkdir -p "$dir/res/values"
      { echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_]+' "$dir"/res/layout* | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'; echo '</resources>'; } > "$dir/res/values/aapt_ids.xml"
    fi
    # aapt rejects re-declared framework attributes that carry a format (constraintlayout 2.x)
    if [ -d "$dir/res/values" ]; then
      sed -i -E 's/(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g; s/(<attr[^>]*) format="[^"]*"([^>]*name="android:)/\1\2/g' "$dir"/res/values/*.xml
      # android:lStar (API 31, core 1.6+) is not in the API 29 framework: a plain attr of the same field name keeps
      # R.styleable.ColorStateListItem_android_lStar, which core reads on API 31+ (resources linked here never set it)
      sed -i 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#' "$dir"/res/values/*.xml
    fi
    touch "$done_mark"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  case "$pkg" in ""|androidx.cardview|com.chaos.engine.js) ;; *) lib_pkgs+=("$pkg") ;; esac
done
extra="$APP_R_PACKAGES"
for p in "${lib_pkgs[@]}"; do extra="$extra:$p"; done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "${extra#:}"
